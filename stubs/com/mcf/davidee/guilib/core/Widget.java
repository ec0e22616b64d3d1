/* Stand-in for GuiLib's widget: a rectangle that takes clicks and keys. */
package com.mcf.davidee.guilib.core;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public abstract class Widget extends Gui {
	public int x, y, width, height;
	protected boolean enabled = true, focused;

	public Widget(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	public boolean isFocused() { return focused; }

	public boolean canFocus() { return false; }

	public boolean inBounds(int mx, int my) {
		return mx >= x && mx < x + width && my >= y && my < y + height;
	}

	/** The left button went down on this widget. */
	public void click(int mx, int my) {}

	/** The left button came up, anywhere. */
	public void release(int mx, int my) {}

	/** A key typed while this widget has the focus. */
	public void keyTyped(char c, int key) {}

	public abstract void draw(int mx, int my);

	protected static FontRenderer font() {
		return Minecraft.func_71410_x().field_71466_p;
	}
}

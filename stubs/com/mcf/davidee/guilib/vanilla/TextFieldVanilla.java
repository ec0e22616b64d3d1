/* Stand-in for GuiLib's vanilla text field: takes the keys typed while focused. */
package com.mcf.davidee.guilib.vanilla;

import com.mcf.davidee.guilib.core.Widget;

import net.minecraft.util.ChatAllowedCharacters;

import org.lwjgl.input.Keyboard;

public class TextFieldVanilla extends Widget {
	/** Lets through the characters the game's chat allows. */
	public static class VanillaFilter {
		public boolean allow(char c) { return ChatAllowedCharacters.func_71566_a(c); }
	}

	private final VanillaFilter filter;
	private String text = "";
	private int maxLength = 32;

	public TextFieldVanilla(int width, int height, VanillaFilter filter) {
		super(width, height);
		this.filter = filter;
	}

	public String getText() { return text; }

	public void setText(String text) {
		this.text = text == null ? "" : text.substring(0, Math.min(text.length(), maxLength));
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		setText(text);
	}

	@Override
	public boolean canFocus() { return true; }

	/** Backspace erases the last character; an allowed one is added at the end while there is room. */
	@Override
	public void keyTyped(char c, int key) {
		if (key == Keyboard.KEY_BACK) setText(text.substring(0, Math.max(0, text.length() - 1)));
		else if (filter.allow(c) && text.length() < maxLength) text += c;
	}

	@Override
	public void draw(int mx, int my) {
		font().func_78261_a(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, enabled ? 0xE0E0E0 : 0x707070);
	}
}

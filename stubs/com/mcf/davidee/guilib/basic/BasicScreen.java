/* Stand-in for GuiLib's screen: containers of widgets; close() reopens the parent screen. */
package com.mcf.davidee.guilib.basic;

import java.util.ArrayList;
import java.util.List;

import com.mcf.davidee.guilib.core.Container;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public abstract class BasicScreen extends GuiScreen {
	private final GuiScreen parent;
	private boolean created;
	public List<Container> containers = new ArrayList<Container>();
	/** Takes the typed keys: the first container, or the last one clicked in. */
	public Container selectedContainer;

	public BasicScreen(GuiScreen parent) {
		this.parent = parent;
	}

	protected abstract void createGui();

	protected abstract void revalidateGui();

	protected abstract void reopenedGui();

	public void close() {
		Minecraft.func_71410_x().func_147108_a(parent);
	}

	public void drawBackground() {
		func_73734_a(0, 0, field_146294_l, field_146295_m, 0xC0101010);
	}

	@Override
	public void func_73866_w_() {
		if (created) reopenedGui();
		else {
			created = true;
			createGui();
			if (selectedContainer == null && !containers.isEmpty()) selectedContainer = containers.get(0);
		}
		revalidateGui();
	}

	@Override
	public void func_73863_a(int mx, int my, float partialTicks) {
		drawBackground();
		for (Container c : containers)
			c.draw(mx, my);
	}

	/** A left click goes to the first container it falls in, which becomes the selected one. */
	@Override
	public void func_73864_a(int mx, int my, int button) {
		if (button == 0) for (Container c : new ArrayList<Container>(containers))
			if (mx >= c.left() && mx < c.right() && my >= c.top() && my < c.bottom()) {
				selectedContainer = c;
				c.mouseClicked(mx, my);
				return;
			}
	}

	@Override
	public void func_146286_b(int mx, int my, int button) {
		if (button == 0) for (Container c : new ArrayList<Container>(containers))
			c.mouseReleased(mx, my);
	}

	@Override
	public void func_73869_a(char c, int key) {
		if (selectedContainer != null) selectedContainer.keyTyped(c, key);
	}
}

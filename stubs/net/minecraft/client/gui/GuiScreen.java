/* Stand-in for the game's GuiScreen (the host's). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;

	/** setWorldAndResolution */
	public void func_146280_a(Minecraft mc, int width, int height) {
		// Only the game, width and height are set here before initGui; the game also sets the font
		// renderer and clears the button list.
		field_146297_k = mc;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	/** initGui */
	public void func_73866_w_() {}

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	/** keyTyped */
	public void func_73869_a(char c, int key) {}

	/** mouseClicked */
	public void func_73864_a(int mouseX, int mouseY, int button) {}

	/** mouseMovedOrUp */
	public void func_146286_b(int mouseX, int mouseY, int button) {}

	/** onGuiClosed */
	public void func_146281_b() {}

	/** doesGuiPauseGame */
	public boolean func_73868_f() {
		return true;
	}
}

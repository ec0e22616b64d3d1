/* Stand-in for the game's Gui (the renderer's): draws nothing. */
package net.minecraft.client.gui;

public class Gui {
	/** drawRect */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

	/** drawCenteredString */
	public void func_73732_a(FontRenderer fr, String s, int x, int y, int color) {
		fr.func_78261_a(s, x - fr.func_78256_a(s) / 2, y, color);
	}
}

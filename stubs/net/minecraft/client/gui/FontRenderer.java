/* Stand-in for the game's FontRenderer (the renderer's): draws nothing, keeps the strings drawn. */
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FontRenderer {
	public int field_78288_b = 9;
	public final List<String> drawn = new CopyOnWriteArrayList<String>();

	/** getStringWidth */
	public int func_78256_a(String s) {
		return s == null ? 0 : s.replaceAll("\u00a7.", "").length() * 6;
	}

	/** drawStringWithShadow */
	public int func_78261_a(String s, int x, int y, int color) {
		return func_78276_b(s, x, y, color);
	}

	/** drawString */
	public int func_78276_b(String s, int x, int y, int color) {
		drawn.add(s);
		return x + func_78256_a(s);
	}
}

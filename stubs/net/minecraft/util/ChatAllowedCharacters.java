/* Stand-in for the game's ChatAllowedCharacters (the host's). */
package net.minecraft.util;

public class ChatAllowedCharacters {
	/** isAllowedCharacter */
	public static boolean func_71566_a(char c) {
		return c != '\u00a7' && c >= ' ' && c != 127;
	}
}

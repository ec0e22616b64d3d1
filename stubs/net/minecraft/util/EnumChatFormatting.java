/* Stand-in for the game's EnumChatFormatting (the host's). */
package net.minecraft.util;

public enum EnumChatFormatting {
	DARK_RED('4'), RED('c'), GREEN('a'), AQUA('b'), DARK_PURPLE('5'), GRAY('7'), BOLD('l');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}

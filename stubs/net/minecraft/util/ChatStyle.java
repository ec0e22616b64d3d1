/* Stand-in for the game's ChatStyle (the host's). */
package net.minecraft.util;

public class ChatStyle {
	public EnumChatFormatting color;

	/** setColor */
	public ChatStyle func_150238_a(EnumChatFormatting color) {
		this.color = color;
		return this;
	}
}

/* Stand-in for the game's IChatComponent (the host's). */
package net.minecraft.util;

public interface IChatComponent {
	/** getUnformattedText */
	String func_150260_c();

	/** setChatStyle */
	IChatComponent func_150255_a(ChatStyle style);
}

/* Stand-in for the game's ChatComponentText (the host's). */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String func_150260_c() {
		return text.replaceAll("\u00a7.", "");
	}

	/**
	 * The style is ignored here; the game keeps it.
	 */
	public IChatComponent func_150255_a(ChatStyle style) {
		return this;
	}

	@Override
	public String toString() {
		return func_150260_c();
	}
}

/* Stand-in for the game's ChatComponentText (the host's). */
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
	private final String text;
	private ChatStyle style = new ChatStyle();

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String func_150260_c() {
		return text.replaceAll("\u00a7.", "");
	}

	public String func_150254_d() {
		return (style.color == null ? "" : style.color.toString()) + text;
	}

	public IChatComponent func_150255_a(ChatStyle style) {
		this.style = style;
		return this;
	}

	@Override
	public String toString() {
		return func_150260_c();
	}
}

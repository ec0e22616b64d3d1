/* Stand-in for the game's in-game GUI (the host's). */
package net.minecraft.client.gui;

public class GuiIngame {
	private final GuiNewChat chat = new GuiNewChat();

	/** getChatGUI */
	public GuiNewChat func_146158_b() {
		return chat;
	}
}

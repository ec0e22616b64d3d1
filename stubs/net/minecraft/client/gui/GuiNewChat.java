/* Stand-in for the game's chat GUI (the host's): the lines shown and the messages the player sent. */
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.IChatComponent;

public class GuiNewChat {
	public final List<IChatComponent> lines = new CopyOnWriteArrayList<IChatComponent>();
	private final List<String> sentMessages = new CopyOnWriteArrayList<String>();

	/** getSentMessages */
	public List<String> func_146238_c() {
		return sentMessages;
	}

	/** addToSentMessages */
	public void func_146239_a(String message) {
		sentMessages.add(message);
	}

	/** printChatMessage */
	public void func_146227_a(IChatComponent message) {
		lines.add(message);
	}
}

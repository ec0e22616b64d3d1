/* Stand-in for the game's NetHandlerPlayClient (the host's). */
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

public class NetHandlerPlayClient {
	public final NetworkManager field_147302_e = new NetworkManager();

	/** addToSendQueue */
	public void func_147297_a(Packet p) {
		field_147302_e.func_150725_a(p);
	}

	/** A chat line from the server: posted as ClientChatReceivedEvent and shown unless canceled. */
	public void receiveChat(IChatComponent message) {
		ClientChatReceivedEvent e = new ClientChatReceivedEvent(message);
		if (!MinecraftForge.EVENT_BUS.post(e)) Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(e.message);
	}
}

/* Stand-in for MauEventLib: posted on MinecraftForge.EVENT_BUS when the player sends chat; a canceled message is not sent. */
package net.jalrovio.MauEventLib;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

@Cancelable
public class ClientChatSendEvent extends Event {
	public final String message;

	public ClientChatSendEvent(String message) {
		this.message = message;
	}
}

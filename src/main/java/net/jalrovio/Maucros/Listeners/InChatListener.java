package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

/** Hides the server's chat while MauChat is enabled and set to show MauChat only. */
public class InChatListener {
	@SubscribeEvent
	public void onChatReceived(ClientChatReceivedEvent evt) {
		if (Settings.MauChat.enabled && Settings.MauChat.onlyShowMauchat) evt.setCanceled(true);
	}
}

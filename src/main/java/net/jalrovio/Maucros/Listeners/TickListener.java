package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Settings;
import net.minecraft.client.Minecraft;

/** Runs the enabled per-tick features at the end of each client tick, in a world with no screen open. */
public class TickListener {
	private final Maucros host;
	
	public TickListener(Maucros host) {
		this.host = host;
	}
	
	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent evt) {
		Minecraft mc = Minecraft.func_71410_x();
		if (evt.phase != TickEvent.Phase.END || mc.field_71441_e == null || mc.field_71462_r != null) return;
		if (Settings.Enabled.autouse) host.act.autouse();
		if (Settings.Enabled.autoattack) host.act.autoattack();
		if (Settings.Enabled.attackaura) host.act.attackaura();
		if (Settings.Enabled.autosoup) host.act.autosoup();
		if (Settings.Enabled.spammer) host.act.spammer();
	}
}

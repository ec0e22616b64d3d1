package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Settings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/** Lists the enabled features top-left on the game's overlay. */
public class OverlayRenderListener {
	private final Maucros host;
	
	public OverlayRenderListener(Maucros host) {
		this.host = host;
	}
	
	@SubscribeEvent
	public void onRenderText(RenderGameOverlayEvent.Text evt) {
		if (!Settings.Enabled.render) return;
		List<String> lines = new ArrayList<String>();
		if (Settings.Enabled.fly) lines.add(I18n.func_135052_a("overlay.fly", Settings.Fly.getSpeed()));
		boolean[] on = {Settings.Enabled.blink, host.act.isPhasing(), Settings.Enabled.attackaura, Settings.Enabled.autosoup, Settings.Enabled.autouse,
				Settings.Enabled.autoattack, Settings.Enabled.spammer, Settings.Enabled.playerESP, Settings.Enabled.tracer, Settings.Fly.nofall};
		String[] names = {"key.blink", "overlay.phasing", "key.attackaura", "key.autosoup", "key.autouse", "key.autoattack", "key.spammer",
				"key.playeresp", "key.tracer", "key.nofall"};
		for (int i = 0; i < on.length; i++)
			if (on[i]) lines.add(I18n.func_135052_a(names[i]));
		int script = host.scripter.getActiveType();
		if (script != -1) {
			String name = I18n.func_135052_a(script == 0 ? "key.quarrier" : "key.branchminer");
			lines.add(host.scripter.isPaused() ? I18n.func_135052_a("overlay.paused", name) : name);
		}
		FontRenderer fr = Minecraft.func_71410_x().field_71466_p;
		for (int i = 0; i < lines.size(); i++)
			fr.func_78261_a(lines.get(i), 2, 2 + i * (fr.field_78288_b + 1), 0xFFFFFF);
	}
}

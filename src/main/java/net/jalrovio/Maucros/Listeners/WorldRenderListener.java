package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.GLHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;

/** Draws a box around (player ESP) and a line from the view to (tracer) every other player: friends green, the rest red. */
public class WorldRenderListener {
	@SubscribeEvent
	public void onRenderWorld(RenderWorldLastEvent evt) {
		if (!Settings.Enabled.playerESP && !Settings.Enabled.tracer) return;
		Minecraft mc = Minecraft.func_71410_x();
		for (Object o : mc.field_71441_e.field_73010_i) {
			EntityPlayer e = (EntityPlayer) o;
			if (e == mc.field_71439_g) continue;
			int friend = Settings.FandA.isAFriend(e.func_70005_c_()) ? 1 : 0;
			if (Settings.Enabled.playerESP) GLHelper.drawBoundingBox(e.field_70121_D, 1 - friend, friend, 0);
			if (Settings.Enabled.tracer) GLHelper.drawLine(RenderManager.field_78725_b, RenderManager.field_78726_c, RenderManager.field_78723_d,
					e.field_70165_t, e.field_70163_u + e.field_70131_O / 2, e.field_70161_v, 1.5F, 1 - friend, friend, 0, 1F);
		}
	}
}

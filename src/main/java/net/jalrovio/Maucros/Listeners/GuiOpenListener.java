package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Scripter.Scripter;
import net.minecraftforge.client.event.GuiOpenEvent;

/** Pauses the running script while a screen is open, and resumes it when the screen closes. */
public class GuiOpenListener {
	/** Whether this listener paused the script, so a script the player paused stays paused. */
	private boolean paused;
	
	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent evt) {
		Scripter s = Maucros.getInstance().scripter;
		if (evt.gui != null) paused |= s.pause();
		else if (paused) {
			s.unpause();
			paused = false;
		}
	}
}

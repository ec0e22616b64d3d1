package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;

import org.lwjgl.input.Keyboard;

/* Placeholder: to be written, but for the key maucro part. */
public class KeyInputListener {
	private final Maucros host;
	
	public KeyInputListener(Maucros host) {
		this.host = host;
	}
	
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent evt) {
		runKeyMaucros(Keyboard.getEventKey());
	}
	
	/** Runs the key maucros bound to the pressed key while all their shift keys are held. */
	private void runKeyMaucros(int key) {
		maucros: for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros()) {
			if (km.getKey() != key) continue;
			for (int shift : km.getShiftKeys())
				if (!Keyboard.isKeyDown(shift)) continue maucros;
			km.run();
		}
	}
}

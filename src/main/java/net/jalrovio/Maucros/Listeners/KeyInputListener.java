package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.GuiChangeUsername;
import net.jalrovio.Maucros.Gui.GuiConfig;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.Misc.Actions;
import net.jalrovio.Maucros.Misc.KeyBindings;
import net.jalrovio.Maucros.Scripter.Scripter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/** Acts on the mod's key bindings and runs the key maucros of a key going down. */
public class KeyInputListener {
	private final Maucros host;
	
	public KeyInputListener(Maucros host) {
		this.host = host;
	}
	
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent evt) {
		KeyBindings kb = host.kb;
		if (pressed(kb.CONFIG)) open(true);
		if (pressed(kb.USERNAME)) open(false);
		if (pressed(kb.QUARRIER)) script(0);
		if (pressed(kb.BRANCHMINER)) script(1);
		if (pressed(kb.AUTOUSE)) Settings.Enabled.autouse = toggle(kb.AUTOUSE, !Settings.Enabled.autouse);
		if (pressed(kb.AUTOATTACK)) {
			Settings.Enabled.autoattack = toggle(kb.AUTOATTACK, !Settings.Enabled.autoattack);
			// Autoattack holds the attack key while nothing is targeted; turned off, it lets the key go.
			if (!Settings.Enabled.autoattack) KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151463_i(), false);
		}
		if (pressed(kb.ATTACKAURA)) Settings.Enabled.attackaura = toggle(kb.ATTACKAURA, !Settings.Enabled.attackaura);
		if (pressed(kb.AUTOSOUP)) Settings.Enabled.autosoup = toggle(kb.AUTOSOUP, !Settings.Enabled.autosoup);
		if (pressed(kb.SPAMMER)) Settings.Enabled.spammer = toggle(kb.SPAMMER, !Settings.Enabled.spammer);
		if (pressed(kb.PLAYERESP)) Settings.Enabled.playerESP = toggle(kb.PLAYERESP, !Settings.Enabled.playerESP);
		if (pressed(kb.TRACER)) Settings.Enabled.tracer = toggle(kb.TRACER, !Settings.Enabled.tracer);
		if (pressed(kb.NOFALL)) Settings.Fly.nofall = toggle(kb.NOFALL, !Settings.Fly.nofall);
		if (pressed(kb.FLY)) {
			// Shift switches between real fly and jump fly instead.
			if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
				Maucros.printChatLocalized((Settings.Fly.realFly = !Settings.Fly.realFly) ? "message.fly.real" : "message.fly.jump");
			else Settings.Enabled.fly = toggle(kb.FLY, !Settings.Enabled.fly);
		}
		if (pressed(kb.FLYSPEED_INC)) flySpeed(1);
		if (pressed(kb.FLYSPEED_DEC)) flySpeed(-1);
		if (pressed(kb.GAMEMODE)) {
			String mode = Minecraft.func_71410_x().field_71442_b.func_78758_h() ? "survival" : "creative";
			Maucros.sendChat("/gamemode " + mode);
			Maucros.printChatLocalized("message.gamemode", mode);
		}
		if (pressed(kb.BLINK)) {
			if (Settings.Enabled.blink) Actions.releaseBlink();
			else Actions.startBlinking();
			toggle(kb.BLINK, Settings.Enabled.blink);
		}
		if (pressed(kb.PHASE)) host.act.phase();
		if (Keyboard.getEventKeyState()) runKeyMaucros(Keyboard.getEventKey());
	}
	
	/** True once for each press of the mod's key. */
	private boolean pressed(int key) {
		return host.kb.getKeyBinding(key).func_151468_f();
	}
	
	/** Tells the player the key's feature is now on or off, and returns that state. */
	private boolean toggle(int key, boolean on) {
		Maucros.printChatLocalized("message.toggle", I18n.func_135052_a(host.kb.getDesc(key)), I18n.func_135052_a(on ? "conf.state.on" : "conf.state.off"));
		return on;
	}
	
	/** Opens the config or the username screen; both need GuiLib. */
	private void open(boolean config) {
		if (!Settings.Enabled.gui) Maucros.printChatErrorLocalized("message.gui.disabled");
		else Minecraft.func_71410_x().func_147108_a(config ? new GuiConfig(host) : new GuiChangeUsername());
	}
	
	/** Starts the script of the type when idle, else pauses or resumes it while it runs. */
	private void script(int type) {
		Scripter s = host.scripter;
		if (s.getActiveType() == -1) {
			if (s.canActivate()) s.activate(type);
		} else if (s.getActiveType() == type && (s.isPaused() ? s.unpause() : s.pause()))
			Maucros.printChatLocalized(s.isPaused() ? "message.script.paused" : "message.script.resumed");
	}
	
	private void flySpeed(int step) {
		Settings.Fly.setSpeed(Settings.Fly.getSpeed() + step);
		Maucros.printChatLocalized("message.fly.speed", Settings.Fly.getSpeed());
	}
	
	/** Runs the key maucros bound to the key while all their shift keys are held. */
	private void runKeyMaucros(int key) {
		maucros: for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros()) {
			if (km.getKey() != key) continue;
			for (int shift : km.getShiftKeys())
				if (!Keyboard.isKeyDown(shift)) continue maucros;
			km.run();
		}
	}
}

package net.jalrovio.Maucros.Misc;

import cpw.mods.fml.client.registry.ClientRegistry;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyBindings {
	private final KeyBinding[] keys;
	public final int CONFIG = 0;
	public final int QUARRIER = 1;
	public final int BRANCHMINER = 2;
	public final int AUTOUSE = 3;
	public final int AUTOATTACK = 4;
	public final int ATTACKAURA = 5;
	public final int AUTOSOUP = 6;
	public final int GAMEMODE = 7;
	public final int FLY = 8;
	public final int FLYSPEED_INC = 9;
	public final int FLYSPEED_DEC = 10;
	public final int SPAMMER = 11;
	public final int USERNAME = 12;
	public final int BLINK = 13;
	public final int PHASE = 14;
	public final int PLAYERESP = 15;
	public final int TRACER = 16;
	public final int NOFALL = 17;
	
	private final String[] categories = new String[] {
			"key.maucros.categories.tools",
			"key.maucros.categories.hacks"
	};
	private final int[] categoryFor =	new int[] {0,0,0,  0,  0,  1,  1,  0,  1,  1,  1,  1,  0,  1,  1,  1,  1,   1};
	
	private final String[] desc = new String[] {
			"key.config",
			"key.quarrier",
			"key.branchminer",
			"key.autouse",
			"key.autoattack",
			"key.attackaura",
			"key.autosoup",
			"key.gamemode",
			"key.fly",
			"key.speedhackinc",
			"key.speedhackdec",
			"key.spammer",
			"key.username",
			"key.blink",
			"key.phase",
			"key.playeresp",
			"key.tracer",
			"key.nofall"
	};
	
	private final int[] defKeyValues = new int[] {
			Keyboard.KEY_F4,
			Keyboard.KEY_O,
			Keyboard.KEY_I,
			Keyboard.KEY_PERIOD,
			Keyboard.KEY_COMMA,
			Keyboard.KEY_L,
			Keyboard.KEY_H,
			Keyboard.KEY_NONE,
			Keyboard.KEY_F,
			Keyboard.KEY_PRIOR,
			Keyboard.KEY_NEXT,
			Keyboard.KEY_INSERT,
			Keyboard.KEY_U,
			Keyboard.KEY_B,
			Keyboard.KEY_N,
			Keyboard.KEY_G,
			Keyboard.KEY_NONE,
			Keyboard.KEY_M
	};
	
	public KeyBindings() {
		keys = new KeyBinding[desc.length];
		for (int i = 0; i < desc.length; i++) {
			keys[i] = new KeyBinding(desc[i], defKeyValues[i], categories[categoryFor[i]]);
			ClientRegistry.registerKeyBinding(keys[i]);
		}
	}
	
	public KeyBinding getKeyBinding(int localKeyCode) {
		return keys[localKeyCode];
	}
	
	public int getPublicKeyCode(int localKeyCode) {
		return keys[localKeyCode].func_151463_i();
	}
	
	public String getCategoryFor(int localKeyCode) {
		return categories[categoryFor[localKeyCode]];
	}
	
	public String getDesc(int localKeyCode) {
		return desc[localKeyCode];
	}
	
	public int getDefaultKeyCode(int localKeyCode) {
		return defKeyValues[localKeyCode];
	}
}

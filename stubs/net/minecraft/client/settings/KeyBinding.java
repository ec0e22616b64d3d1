/* Stand-in for the game's KeyBinding (the host's). */
package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyBinding {
	private static final List<KeyBinding> all = new CopyOnWriteArrayList<KeyBinding>();
	private final String category;
	private int keyCode, pressTime;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		this.category = category;
		all.add(this);
	}

	/** onTick: a press of the key */
	public static void func_74507_a(int key) {
		for (KeyBinding k : all)
			if (k.keyCode == key && key != 0) k.pressTime++;
	}

	/** setKeyBindState */
	public static void func_74510_a(int key, boolean pressed) {
		for (KeyBinding k : all)
			if (k.keyCode == key && key != 0) k.pressed = pressed;
	}

	/** isPressed: true once for each press */
	public boolean func_151468_f() {
		if (pressTime == 0) return false;
		pressTime--;
		return true;
	}

	/** getIsKeyPressed */
	public boolean func_151470_d() {
		return pressed;
	}

	/** getKeyCode */
	public int func_151463_i() {
		return keyCode;
	}

	/** setKeyCode */
	public void func_151462_b(int key) {
		keyCode = key;
	}

	/** getKeyCategory */
	public String func_151466_e() {
		return category;
	}
}

/* Stand-in for the game's GameSettings (the host's): the movement and action key bindings. */
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	/**
	 * Only these eight bindings exist here; the game's settings hold many more, such as inventory
	 * and chat.
	 */
	public KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement"),
			field_74370_x = new KeyBinding("key.left", Keyboard.KEY_A, "key.categories.movement"),
			field_74368_y = new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement"),
			field_74366_z = new KeyBinding("key.right", Keyboard.KEY_D, "key.categories.movement"),
			field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement"),
			field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement"),
			field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay"),
			field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
}

/* Stand-in for the game's item registry (the host's). */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	/** mushroom_stew, bowl, diamond_sword */
	public static final Item field_151009_A = new Item(), field_151054_z = new Item(), field_151048_u = new Item();
}

/* Stand-in for the game's InventoryPlayer (the host's): 36 slots, the first 9 the hotbar. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	/** getStackInSlot */
	public ItemStack func_70301_a(int slot) {
		return field_70462_a[slot];
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70462_a[field_70461_c];
	}
}

/* Stand-in for the game's player inventory container (the host's): a shift-click moves a stack to a free hotbar slot. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Container {
	/** transferStackInSlot */
	public ItemStack func_82846_b(EntityPlayer p, int slot) {
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		ItemStack s = inv[slot];
		for (int i = 0; i < 9 && s != null; i++)
			if (inv[i] == null) {
				inv[i] = s;
				inv[slot] = null;
				break;
			}
		return s;
	}
}

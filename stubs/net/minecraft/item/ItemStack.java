/* Stand-in for the game's ItemStack (the host's). */
package net.minecraft.item;

public class ItemStack {
	private final Item item;
	public int field_77994_a;

	public ItemStack(Item item, int size) {
		this.item = item;
		field_77994_a = size;
	}

	/** getItem */
	public Item func_77973_b() {
		return item;
	}
}

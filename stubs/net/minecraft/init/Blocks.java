/* Stand-in for the game's block registry (the host's). */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Holds only five blocks, unlike the game's full registry.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a, 0), field_150348_b = new Block(Material.field_151576_e, 1.5F),
			field_150346_d = new Block(Material.field_151578_c, 0.5F), field_150357_h = new Block(Material.field_151576_e, -1),
			field_150355_j = new Block(Material.field_151586_h, 100);
}

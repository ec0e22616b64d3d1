/* Stand-in for the game's Block (the host's): a material and a hardness, -1 for unbreakable. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class Block {
	private final Material material;
	private final float hardness;

	public Block(Material material, float hardness) {
		this.material = material;
		this.hardness = hardness;
	}

	/** getMaterial */
	public Material func_149688_o() {
		return material;
	}

	/** getBlockHardness */
	public float func_149712_f(World world, int x, int y, int z) {
		return hardness;
	}
}

/* Stand-in for the game's Material (the host's). */
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false), field_151576_e = new Material(true, false),
			field_151578_c = new Material(true, false), field_151586_h = new Material(false, true);
	private final boolean solid, liquid;

	private Material(boolean solid, boolean liquid) {
		this.solid = solid;
		this.liquid = liquid;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}
}

/* Stand-in for the game's Entity (the host's): position, motion and look are plain fields a run sets. */
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70139_V, field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70122_E, field_70123_F, sprinting, sneaking;
	public AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);

	public Entity(World world) {
		field_70170_p = world;
	}

	/** setPosition, which also moves the bounding box */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = field_70130_N / 2;
		field_70121_D = AxisAlignedBB.func_72330_a(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** setSprinting */
	public void func_70031_b(boolean sprint) {
		sprinting = sprint;
	}

	/** isSprinting */
	public boolean func_70051_ag() {
		return sprinting;
	}

	/** isSneaking */
	public boolean func_70093_af() {
		return sneaking;
	}

	/** getCommandSenderName */
	public String func_70005_c_() {
		return getClass().getSimpleName();
	}
}

/* Stand-in for the game's MovingObjectPosition (the host's): what the player looks at. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
	public int field_72311_b, field_72312_c, field_72309_d, field_72310_e = -1;
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		field_72310_e = side;
		field_72307_f = hit;
	}

	public MovingObjectPosition(Entity entity) {
		field_72308_g = entity;
	}
}

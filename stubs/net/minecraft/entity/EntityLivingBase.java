/* Stand-in for the game's EntityLivingBase (the host's). */
package net.minecraft.entity;

import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public float health = 20;
	/** What rayTrace hands back: a run sets it. */
	public MovingObjectPosition lookingAt;
	public int swings;

	public EntityLivingBase(World world) {
		super(world);
	}

	/** getHealth */
	public float func_110143_aJ() {
		return health;
	}

	/** rayTrace */
	public MovingObjectPosition func_70614_a(double reach, float partialTicks) {
		return lookingAt;
	}

	/** swingItem */
	public void func_71038_i() {
		swings++;
	}
}

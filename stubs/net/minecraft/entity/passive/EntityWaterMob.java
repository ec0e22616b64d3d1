/* Stand-in for the game's EntityWaterMob (the host's). */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWaterMob extends EntityLivingBase {
	public EntityWaterMob(World world) {
		super(world);
	}
}

/* Stand-in for the game's EntityAmbientCreature (the host's). */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityAmbientCreature extends EntityLivingBase {
	public EntityAmbientCreature(World world) {
		super(world);
	}
}

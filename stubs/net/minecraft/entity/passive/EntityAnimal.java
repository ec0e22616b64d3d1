/* Stand-in for the game's EntityAnimal (the host's). */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityAnimal extends EntityLivingBase {
	public EntityAnimal(World world) {
		super(world);
	}
}

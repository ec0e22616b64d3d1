/* Stand-in for the game's EntityFireball (the host's). */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFireball extends Entity {
	public EntityFireball(World world) {
		super(world);
	}
}

/* Stand-in for the game's EntityOtherPlayerMP (the host's): another player in the world. */
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer {
	public EntityOtherPlayerMP(World world, String name) {
		super(world, name);
	}
}

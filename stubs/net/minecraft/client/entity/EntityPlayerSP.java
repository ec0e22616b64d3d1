/* Stand-in for the game's EntityPlayerSP (the host's): chat sent to the player shows in the chat GUI. */
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(World world, String name) {
		super(world, name);
	}

	@Override
	public void func_145747_a(IChatComponent message) {
		Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(message);
	}
}

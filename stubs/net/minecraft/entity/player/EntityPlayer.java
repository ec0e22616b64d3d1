/* Stand-in for the game's EntityPlayer (the host's). */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71069_bz = new Container();
	private final String name;

	/**
	 * Takes a plain name, where the game's constructor takes a GameProfile.
	 */
	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	/** addChatMessage */
	public void func_145747_a(IChatComponent message) {}
}

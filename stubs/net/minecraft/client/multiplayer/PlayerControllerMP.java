/*
 * Stand-in for the game's PlayerControllerMP (the host's): attacks and uses are kept in lists; a
 * block breaks after enough hits for its hardness (at once in creative, never at hardness -1);
 * using a mushroom stew eats it (heals 7 and leaves a bowl).
 */
package net.minecraft.client.multiplayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class PlayerControllerMP {
	public boolean creative;
	public final List<Entity> attacked = new CopyOnWriteArrayList<Entity>();
	public final List<Object> used = new CopyOnWriteArrayList<Object>();
	private final World world;
	private float damage;

	public PlayerControllerMP(World world) {
		this.world = world;
	}

	/** getBlockReachDistance */
	public float func_78757_d() {
		return creative ? 5 : 4.5F;
	}

	/** isInCreativeMode */
	public boolean func_78758_h() {
		return creative;
	}

	/** attackEntity */
	public void func_78764_a(EntityPlayer p, Entity target) {
		attacked.add(target);
	}

	/** clickBlock */
	public void func_78743_b(int x, int y, int z, int side) {
		damage = 0;
		if (creative) world.func_147449_b(x, y, z, Blocks.field_150350_a);
		else func_78759_c(x, y, z, side);
	}

	/** onPlayerDamageBlock */
	public void func_78759_c(int x, int y, int z, int side) {
		float hardness = world.func_147439_a(x, y, z).func_149712_f(world, x, y, z);
		if (hardness < 0) return;
		damage += hardness == 0 ? 1 : 1 / (hardness * 4);
		if (damage >= 1) {
			world.func_147449_b(x, y, z, Blocks.field_150350_a);
			damage = 0;
		}
	}

	/** onPlayerRightClick on a block */
	public boolean func_78760_a(EntityPlayer p, World w, ItemStack stack, int x, int y, int z, int side, Vec3 hit) {
		used.add(w.func_147439_a(x, y, z));
		return true;
	}

	/** sendUseItem */
	public boolean func_78769_a(EntityPlayer p, World w, ItemStack stack) {
		if (stack == null) return false;
		used.add(stack);
		if (stack.func_77973_b() == Items.field_151009_A) {
			p.health = Math.min(20, p.health + 7);
			p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = new ItemStack(Items.field_151054_z, 1);
		}
		return true;
	}
}

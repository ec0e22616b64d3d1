/* Stand-in for the game's World (the host's): blocks in a map (air where none is set) and a list of entities. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;

public class World {
	private final Map<List<Integer>, Block> blocks = new ConcurrentHashMap<List<Integer>, Block>();
	public final List<Entity> field_72996_f = new CopyOnWriteArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<EntityPlayer>();

	private static List<Integer> key(int x, int y, int z) {
		List<Integer> k = new ArrayList<Integer>(3);
		k.add(x);
		k.add(y);
		k.add(z);
		return k;
	}

	/** getBlock */
	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	/** setBlock */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		if (block == Blocks.field_150350_a) blocks.remove(key(x, y, z));
		else blocks.put(key(x, y, z), block);
		// Returns true every time, unlike the game, which returns false for coordinates outside
		// the world, such as y below 0.
		return true;
	}

	/** spawnEntityInWorld */
	public boolean func_72838_d(Entity e) {
		field_72996_f.add(e);
		if (e instanceof EntityPlayer) field_73010_i.add((EntityPlayer) e);
		return true;
	}

	/** getEntitiesWithinAABB */
	public List<Entity> func_72872_a(Class<?> c, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity e : field_72996_f)
			if (c.isInstance(e) && e.field_70121_D.func_72326_a(box)) found.add(e);
		return found;
	}
}

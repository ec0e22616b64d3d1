package net.jalrovio.Maucros.Scripter;

import net.jalrovio.Maucros.Maucros;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Runs a mining script as the player would: type 0 is the quarrier, type 1 the branch miner.
 * Whatever ends it, it hands back to the scripter through threadEnd.
 */
public class ScriptThread extends Thread {
	// Quarrier: side of the square and layers below the player. Branch miner: tunnel length,
	// distance between branches and branch length. TICK is the wait between two hits on a block.
	private static final int SIDE = 3, DEPTH = 8, LENGTH = 16, SPACING = 4, BRANCH = 2, TICK = 50;
	private final Maucros host;
	private final int type;
	private boolean paused;
	private World world;
	private EntityClientPlayerMP player;
	private PlayerControllerMP controller;
	
	public ScriptThread(Maucros host, int type) {
		this.host = host;
		this.type = type;
		setDaemon(true);
	}
	
	@Override
	public void run() {
		try {
			Minecraft mc = Minecraft.func_71410_x();
			world = mc.field_71441_e;
			player = mc.field_71439_g;
			controller = mc.field_71442_b;
			Maucros.printChatLocalized(type == 0 ? "message.quarrier.start" : "message.branchminer.start");
			int x = floor(player.field_70165_t), y = floor(player.field_70163_u), z = floor(player.field_70161_v);
			if(type == 0) quarry(x, y, z);
			else branchmine(x, y, z);
		} catch(InterruptedException e) {
		} finally {
			host.scripter.threadEnd();
		}
	}
	
	/* Mines the square below the player layer by layer, standing in each mined layer before the next. */
	private void quarry(int x, int y, int z) throws InterruptedException {
		for(int l = y - 1; l >= y - DEPTH; l--) {
			for(int i = 0; i < SIDE * SIDE; i++)
				if(!mine(x + i % SIDE - SIDE / 2, l, z + i / SIDE - SIDE / 2)) return;
			player.func_70107_b(x + .5, l, z + .5);
		}
	}
	
	/* Digs the tunnel ahead in the nearest of the four directions, with a branch to each side every SPACING blocks. */
	private void branchmine(int x, int y, int z) throws InterruptedException {
		int f = Math.round(player.field_70177_z / 90) & 3, dx = f == 1 ? -1 : f == 3 ? 1 : 0, dz = f == 0 ? 1 : f == 2 ? -1 : 0;
		for(int i = 1; i <= LENGTH; i++) {
			int tx = x + dx * i, tz = z + dz * i;
			if(!dig(tx, y, tz)) return;
			if(i % SPACING == 0) for(int s = -1; s <= 1; s += 2) {
				for(int j = 1; j <= BRANCH; j++)
					if(!dig(tx - dz * s * j, y, tz + dx * s * j)) return;
				player.func_70107_b(tx + .5, y, tz + .5);
			}
		}
	}
	
	/* Mines a space one wide and two high and moves into it. */
	private boolean dig(int x, int y, int z) throws InterruptedException {
		if(!mine(x, y + 1, z) || !mine(x, y, z)) return false;
		player.func_70107_b(x + .5, y, z + .5);
		return true;
	}
	
	/* Faces the block and hits it until it is air. False for a block that can't be broken or a liquid. */
	private boolean mine(int x, int y, int z) throws InterruptedException {
		Block b = world.func_147439_a(x, y, z);
		if(b == Blocks.field_150350_a) return true;
		if(b.func_149712_f(world, x, y, z) < 0 || b.func_149688_o().func_76224_d()) {
			Maucros.getLogger().debug("Script stopped at a block it can't break at " + x + ", " + y + ", " + z);
			return false;
		}
		double ex = x + .5 - player.field_70165_t, ey = y + .5 - player.field_70163_u - 1.62, ez = z + .5 - player.field_70161_v;
		player.field_70177_z = (float) Math.toDegrees(Math.atan2(ez, ex)) - 90;
		player.field_70125_A = (float) -Math.toDegrees(Math.atan2(ey, Math.sqrt(ex * ex + ez * ez)));
		// The face hit is the one turned to the player's eyes.
		int side = Math.abs(ey) > Math.max(Math.abs(ex), Math.abs(ez)) ? (ey < 0 ? 1 : 0) : Math.abs(ex) > Math.abs(ez) ? (ex < 0 ? 5 : 4) : (ez < 0 ? 3 : 2);
		hold();
		controller.func_78743_b(x, y, z, side);
		while(world.func_147439_a(x, y, z) != Blocks.field_150350_a) {
			sleep(TICK);
			hold();
			controller.func_78759_c(x, y, z, side);
		}
		return true;
	}
	
	private static int floor(double d) {
		return (int) Math.floor(d);
	}
	
	/* Waits here while the script is paused. */
	private synchronized void hold() throws InterruptedException {
		while(paused) wait();
	}
	
	public synchronized boolean pause() {
		if(paused) return false;
		return paused = true;
	}
	
	public synchronized boolean unpause() {
		if(!paused) return false;
		paused = false;
		notifyAll();
		return true;
	}
	
	public synchronized boolean isPaused() {
		return paused;
	}
}

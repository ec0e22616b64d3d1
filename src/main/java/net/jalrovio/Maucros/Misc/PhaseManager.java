package net.jalrovio.Maucros.Misc;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Settings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;

/** Moves the player through walls: once on demand, or on a thread of its own whenever the player walks into one. */
public class PhaseManager {
	/** How many blocks ahead a phase looks for a free space. */
	private static final int REACH = 5;
	private Thread phaser;
	
	public boolean isPhasing() {
		return phaser != null && phaser.isAlive();
	}
	
	public void stopPhase() {
		if (!isPhasing()) return;
		phaser.interrupt();
		Maucros.printChatLocalized("message.phase.auto.off");
	}
	
	public void autophase() {
		if (isPhasing()) return;
		phaser = new Thread("Phase thread") {
			@Override
			public void run() {
				int forward = Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151463_i();
				try {
					while (true) {
						if (Settings.Phase.autoforward) KeyBinding.func_74510_a(forward, true);
						if (Minecraft.func_71410_x().field_71439_g.field_70123_F) phase();
						Thread.sleep(50);
					}
				} catch (InterruptedException e) {}
				if (Settings.Phase.autoforward) KeyBinding.func_74510_a(forward, false);
			}
		};
		phaser.start();
		Maucros.printChatLocalized("message.phase.auto.on");
	}
	
	public void manualphase() {
		if (!phase()) Maucros.printChatLocalized("message.phase.none");
	}
	
	/**
	 * Moves the player past the blocks ahead (in the direction faced, the nearest of the four) to the first space two blocks high
	 * within REACH. False when nothing is in the way or no such space is found.
	 */
	private boolean phase() {
		EntityClientPlayerMP p = Minecraft.func_71410_x().field_71439_g;
		int facing = (int) Math.floor(p.field_70177_z / 90 + 0.5) & 3;
		int dx = facing == 1 ? -1 : facing == 3 ? 1 : 0, dz = facing == 0 ? 1 : facing == 2 ? -1 : 0;
		int x = (int) Math.floor(p.field_70165_t), y = (int) Math.floor(p.field_70121_D.field_72338_b), z = (int) Math.floor(p.field_70161_v);
		for (int i = 1; i <= REACH; i++)
			if (free(p.field_70170_p, x + i * dx, y, z + i * dz)) {
				if (i == 1) return false;
				p.func_70107_b(x + i * dx + 0.5, p.field_70163_u, z + i * dz + 0.5);
				return true;
			}
		return false;
	}
	
	private static boolean free(World w, int x, int y, int z) {
		return !w.func_147439_a(x, y, z).func_149688_o().func_76220_a() && !w.func_147439_a(x, y + 1, z).func_149688_o().func_76220_a();
	}
}

package net.jalrovio.Maucros.KeyMaucros;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

/** "forward blocks": moves the player that many blocks the way it faces, level. */
public class CommandForward implements MaucroCommand {
	public String getName() {
		return "forward";
	}
	
	public void run(String args) {
		Entity p = Minecraft.func_71410_x().field_71439_g;
		double yaw = Math.toRadians(p.field_70177_z), blocks = Double.parseDouble(args);
		// Yaw 0 faces +z, yaw 90 faces -x
		p.func_70107_b(p.field_70165_t - Math.sin(yaw) * blocks, p.field_70163_u, p.field_70161_v + Math.cos(yaw) * blocks);
	}
}

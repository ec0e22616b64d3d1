package net.jalrovio.Maucros.KeyMaucros;

import net.minecraft.client.Minecraft;

/** "look yaw pitch": turns the player. */
public class CommandLook implements MaucroCommand {
	public String getName() {
		return "look";
	}
	
	public void run(String args) {
		String[] yp = args.split(" +");
		Minecraft.func_71410_x().field_71439_g.field_70177_z = Float.parseFloat(yp[0]);
		Minecraft.func_71410_x().field_71439_g.field_70125_A = Float.parseFloat(yp[1]);
	}
}

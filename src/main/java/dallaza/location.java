/*
 * Builds a LuaJ library table and sets it as the global location in the given environment. Lua
 * scripts can use it to read three coordinate fields, and to read or assign two angle fields, on
 * the object in field_71439_g of Minecraft.func_71410_x(). The function objects hold no state, and
 * every call reads or writes the live field.
 */
package dallaza;

import net.minecraft.client.Minecraft;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.TwoArgFunction;
import org.luaj.vm2.lib.ZeroArgFunction;

public class location extends TwoArgFunction {
	/**
	 * modname is ignored; the same table is both stored in env and returned.
	 */
	public LuaValue call(LuaValue modname, LuaValue env){
		LuaValue lib = tableOf();
		lib.set("getX", new getX());
		lib.set("getY", new getY());
		lib.set("getZ", new getZ());
		lib.set("getYaw", new getYaw());
		lib.set("getPitch", new getPitch());
		lib.set("setYaw", new setYaw());
		lib.set("setPitch", new setPitch());
		env.set("location", lib);
		return lib;
	}
	
	public static class getX extends ZeroArgFunction {
		@Override
		public LuaValue call() {
			return valueOf(Minecraft.func_71410_x().field_71439_g.field_70165_t);
		}
	}
	public static class getY extends ZeroArgFunction {
		@Override
		public LuaValue call() {
			return valueOf(Minecraft.func_71410_x().field_71439_g.field_70163_u);
		}
	}
	public static class getZ extends ZeroArgFunction {
		@Override
		public LuaValue call() {
			return valueOf(Minecraft.func_71410_x().field_71439_g.field_70161_v);
		}
	}
	public static class getYaw extends ZeroArgFunction {
		@Override
		public LuaValue call() {
			// Wrapped into [0, 360) facing the same way: -90 gives 270, and -450 also gives 270.
			return valueOf((Minecraft.func_71410_x().field_71439_g.field_70177_z % 360 + 360) % 360);
		}
	}
	public static class getPitch extends ZeroArgFunction {
		@Override
		public LuaValue call() {
			// Returned as stored, with no wrapping, unlike getYaw.
			return valueOf(Minecraft.func_71410_x().field_71439_g.field_70125_A);
		}
	}
	
	public static class setYaw extends OneArgFunction {
		public LuaValue call(LuaValue yaw) {
			// Stored without wrapping. getYaw wraps it, so setYaw(-90) reads back as 270.
			Minecraft.func_71410_x().field_71439_g.field_70177_z = yaw.tofloat();
			return NIL;
		}
	}
	public static class setPitch extends OneArgFunction {
		public LuaValue call(LuaValue pitch) {
			// tofloat narrows the Lua number to float, and no range limit is applied. Returning
			// NIL gives Lua no result.
			Minecraft.func_71410_x().field_71439_g.field_70125_A = pitch.tofloat();
			return NIL;
		}
	}
}

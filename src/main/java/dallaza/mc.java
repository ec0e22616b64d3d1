/*
 * Sets a Lua table named mc in the environment, holding one function, stop, which calls
 * func_71400_g on the Minecraft.func_71410_x() object and returns nil.
 */
package dallaza;

import net.minecraft.client.Minecraft;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.TwoArgFunction;
import org.luaj.vm2.lib.ZeroArgFunction;

public class mc extends TwoArgFunction {
	public LuaValue call(LuaValue modname, LuaValue env){
		LuaValue lib = tableOf();
		lib.set("stop", new stop());
		env.set("mc", lib);
		return lib;
	}
	
	public static class stop extends ZeroArgFunction {
		@Override
		public LuaValue call() {
			Minecraft.func_71410_x().func_71400_g();
			return NIL;
		}
	}
	
	/**
	 * Sets an empty table named inv in whatever env it is given; mc's own call never installs it.
	 */
	public static class inv extends TwoArgFunction {
		public LuaValue call(LuaValue modname, LuaValue env){
			LuaValue lib = tableOf();
			env.set("inv", lib);
			return lib;
		}
	}
}

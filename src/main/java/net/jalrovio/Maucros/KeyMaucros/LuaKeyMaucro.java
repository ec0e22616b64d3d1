package net.jalrovio.Maucros.KeyMaucros;

import java.io.File;

import net.jalrovio.Maucros.Config.Configurations;

import org.luaj.vm2.Globals;
import org.luaj.vm2.lib.jse.JsePlatform;

import dallaza.location;
import dallaza.mc;
import dallaza.thread;

/** Runs the script its text names, from the scripts folder, with the dallaza libraries loaded. */
public class LuaKeyMaucro extends KeyMaucro {
	public static File f = new File(Configurations.getWorkDir(), "scripts");
	
	LuaKeyMaucro(int[] keys, String script) {
		super(Type.LUA, keys, script);
	}
	
	@Override
	protected void execute() {
		Globals globals = JsePlatform.standardGlobals();
		globals.load(new location());
		globals.load(new mc());
		globals.load(new mc.inv());
		globals.load(new thread());
		globals.loadfile(new File(f, text.trim()).getPath()).call();
	}
}

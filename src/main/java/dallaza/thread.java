package dallaza;

import java.io.File;

import net.jalrovio.Maucros.Maucros;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.TwoArgFunction;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.JsePlatform;

public class thread extends TwoArgFunction {
	public LuaValue call(LuaValue modname, LuaValue env) {
		LuaValue libs = tableOf();
		libs.set("create", new create());
		libs.set("sleep", new sleep());
		env.set("thread", libs);
		return libs;
	}
	
	public static class create extends VarArgFunction {
		@Override
		public LuaValue invoke(Varargs args) {
			StringBuffer sb = new StringBuffer();
			// Arguments are joined with no separator, so ("scripts/", "a.lua") names
			// scripts/a.lua.
			for (int i = 1; i < args.narg() + 1; i++) {
				sb.append(args.tojstring(i));
			}
			
			final File file = new File(sb.toString());
			// A missing file is reported as a returned string, not a Lua error.
			if (!file.exists()) return valueOf("File not found");
			
			Thread runner = new Thread() {
				@Override
				public void run() {
					this.setName("Lua Internal Invoke Thread");
					// Each run gets fresh standard globals that share no state with the caller's
					// environment.
					Globals globals = JsePlatform.standardGlobals();
					LuaValue chunk = globals.loadfile(file.getPath());
					chunk.call();
				}
			};
			// Returns without waiting, so the script runs alongside the caller.
			runner.start();
			return valueOf("Execution thread started");
		}
	}
	
	public static class sleep extends OneArgFunction {
		public LuaValue call(LuaValue time) {
			try {
				// Blocks the calling thread. The returned string tells whether the full time
				// elapsed.
				Thread.sleep(time.tolong());
			} catch (InterruptedException e) {
				Maucros.getLogger().logException(e);
				return valueOf("Sleep interrupted");
			}
			return valueOf("Sleep completed");
		}
	}
}

package net.jalrovio.Maucros.KeyMaucros;

import java.io.File;

import net.jalrovio.Maucros.Config.Configurations;

/* Placeholder: to be written. */
public abstract class LuaKeyMaucro extends KeyMaucro {
	public static File f = new File(Configurations.getWorkDir(), "scripts");
}

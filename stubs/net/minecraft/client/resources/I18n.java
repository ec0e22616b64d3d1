/* Stand-in for the game's I18n (the host's): translates keys from the mod's en_US.lang; an unknown key stays as it is. */
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class I18n {
	private static Properties lang;

	/** format */
	public static synchronized String func_135052_a(String key, Object... args) {
		if (lang == null) {
			lang = new Properties();
			InputStream in = I18n.class.getResourceAsStream("/assets/maucros/lang/en_US.lang");
			if (in != null) try {
				lang.load(new InputStreamReader(in, "UTF-8"));
				in.close();
			} catch (IOException e) {}
		}
		String s = lang.getProperty(key);
		if (s == null) return key;
		return args.length == 0 ? s : String.format(s, args);
	}
}

/* Stand-in for FML's mod loader (the host's): the ids of the loaded mods are a set a run fills. */
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	public static final Set<String> loadedMods = new HashSet<String>();

	public static boolean isModLoaded(String modname) {
		return loadedMods.contains(modname);
	}
}

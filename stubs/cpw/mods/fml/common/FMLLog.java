/* Stand-in for FML's log (the host's). */
package cpw.mods.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
	public static Logger getLogger() {
		return LogManager.getLogger("FML");
	}
}

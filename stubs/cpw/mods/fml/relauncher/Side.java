/* Stand-in for FML's Side (the host's). */
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}

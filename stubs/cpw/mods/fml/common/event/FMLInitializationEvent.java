/* Stand-in for FML's FMLInitializationEvent (the host's). */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}

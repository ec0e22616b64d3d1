/* Stand-in for FML's FMLPostInitializationEvent (the host's). */
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {}

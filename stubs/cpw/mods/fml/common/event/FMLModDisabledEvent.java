/* Stand-in for FML's FMLModDisabledEvent (the host's). */
package cpw.mods.fml.common.event;

public class FMLModDisabledEvent {}

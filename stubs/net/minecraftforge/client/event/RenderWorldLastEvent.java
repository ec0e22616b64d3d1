/* Stand-in for Forge's RenderWorldLastEvent (the host's). */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderWorldLastEvent extends Event {}

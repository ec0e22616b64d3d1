/* Stand-in for the game's WorldClient (the host's). */
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {}

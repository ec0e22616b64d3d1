/* Stand-in for the game's Packet (the host's). */
package net.minecraft.network;

public abstract class Packet {}

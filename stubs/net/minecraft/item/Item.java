/* Stand-in for the game's Item (the host's). */
package net.minecraft.item;

public class Item {}

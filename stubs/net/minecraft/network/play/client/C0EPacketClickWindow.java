/* Stand-in for the game's C0EPacketClickWindow (the host's). */
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class C0EPacketClickWindow extends Packet {
	public final int slot;

	/**
	 * Keeps only the slot; the other arguments are dropped.
	 */
	public C0EPacketClickWindow(int windowId, int slot, int button, int mode, ItemStack stack, short action) {
		this.slot = slot;
	}
}

/* Stand-in for the game's NetworkManager (the host's): packets it is given go to the list sent. */
package net.minecraft.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkManager {
	public final List<Packet> sent = new CopyOnWriteArrayList<Packet>();

	/** scheduleOutboundPacket */
	public void func_150725_a(Packet p) {
		sent.add(p);
	}
}

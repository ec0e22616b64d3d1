/* Stand-in for netty's future listener (the game ships netty): a type in NetworkManager's scheduleOutboundPacket. */
package io.netty.util.concurrent;

public interface GenericFutureListener {}

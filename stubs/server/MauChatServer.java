/*
 * Stand-in for the MauChat server: listens on a port of this machine and speaks the protocol of
 * net.jalrovio.MauChat.Packet. After JOIN_STANDARD it registers a new name with its password, logs a
 * known name in or denies a wrong password, denies a name already online, and relays each CHAT to
 * every logged-in client with the sender's name. Accounts are kept in memory.
 */
package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.jalrovio.MauChat.Packet;

public class MauChatServer extends Thread {
	private final ServerSocket socket;
	private final Map<String, byte[]> accounts = new ConcurrentHashMap<String, byte[]>();
	private final Map<String, OutputStream> online = new ConcurrentHashMap<String, OutputStream>();

	public MauChatServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		setDaemon(true);
		setName("MauChat server stand-in");
	}

	@Override
	public void run() {
		while (!socket.isClosed())
			try {
				final Socket s = socket.accept();
				Thread t = new Thread(() -> serve(s));
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (!socket.isClosed()) e.printStackTrace();
			}
	}

	/** One client: its packets in order until LOGOUT or the end of its stream. */
	private void serve(Socket s) {
		boolean joined = false;
		String name = null, user = null;
		try {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			for (Packet p; (p = Packet.readPacket(in)) != null && p.id != Packet.LOGOUT;) {
				if (p.id == Packet.JOIN_STANDARD) joined = true;
				else if (p.id == Packet.LOGIN_USERNAME && joined && user == null) {
					name = online.containsKey(p.getData()) ? null : p.getData();
					send(out, name == null ? Packet.USERNAME_DENIED : Packet.USERNAME_ACCEPTED);
				} else if (p.id == Packet.LOGIN_PASSWORD && name != null && user == null) {
					byte[] known = accounts.putIfAbsent(name, p.data);
					boolean ok = known == null || Arrays.equals(known, p.data);
					if (ok) online.put(user = name, out);
					send(out, !ok ? Packet.PASSWORD_DENIED : known == null ? Packet.PASSWORD_ACC_REGISTER : Packet.PASSWORD_ACC_LOGIN);
				} else if (p.id == Packet.CHAT && user != null) {
					byte[] line = Packet.serialize(user + ": " + p.getData());
					for (OutputStream o : online.values())
						send(o, Packet.CHAT, Arrays.copyOf(line, Math.min(line.length, 127)));
				}
			}
		} catch (IOException e) {}
		if (user != null) online.remove(user);
		try {
			s.close();
		} catch (IOException e) {}
	}

	private static void send(OutputStream o, byte id, byte... data) {
		synchronized (o) {
			Packet.tryWrite(o, id, data);
		}
	}

	public void close() throws IOException {
		socket.close();
	}
}

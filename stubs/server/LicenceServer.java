/*
 * Stand-in for the licence server: listens on this machine and always refuses, both the version
 * (kill switch) and the licence.
 */
package server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class LicenceServer extends Thread {
	public static final int PORT = 29352;
	private final ServerSocket socket;

	public LicenceServer() throws IOException {
		socket = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
		setDaemon(true);
		setName("Licence server stand-in");
	}

	@Override
	public void run() {
		while (!socket.isClosed())
			try {
				Socket s = socket.accept();
				InputStream in = s.getInputStream();
				OutputStream out = s.getOutputStream();
				skip(in, in.read());
				out.write(1); // the version: refused
				// Then 125 125 for no licence, or the licence (125 long: 125 1) and the MAC, each length-prefixed.
				int len = in.read();
				if (len >= 0 && (len != 125 || in.read() == 1)) {
					skip(in, len);
					skip(in, in.read());
					out.write(1); // the licence: refused
				}
				out.flush();
				s.close();
			} catch (IOException e) {
				if (!socket.isClosed()) e.printStackTrace();
			}
	}

	private static void skip(InputStream in, int n) throws IOException {
		for (int i = 0; i < n && in.read() >= 0; i++);
	}

	public void close() throws IOException {
		socket.close();
	}
}

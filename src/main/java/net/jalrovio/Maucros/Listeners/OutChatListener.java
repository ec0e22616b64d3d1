package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.MauEventLib.ClientChatSendEvent;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Settings;

/**
 * Sends the player's chat to the MauChat server while inputToMauchat, and holds the connection: it
 * connects and logs in when first needed, and its reader thread prints what the server sends.
 */
public class OutChatListener implements Runnable {
	private Socket			socket;
	private OutputStream	out;
	
	@SubscribeEvent
	public void onChatSend(ClientChatSendEvent evt) {
		if (!Settings.MauChat.inputToMauchat) return;
		evt.setCanceled(true);
		try {
			if (socket == null || socket.isClosed()) connect();
			new Packet(Packet.CHAT, evt.message).write(out);
		} catch (Exception e) {
			// An IOException, or an IllegalArgumentException for a line over 127 bytes.
			Maucros.getLogger().logException(e);
			Maucros.printChatErrorLocalized("message.mauchat.error", e.getMessage());
		}
	}
	
	/**
	 * Connects and sends the login in one go; the server answers the username and then the password
	 * in order, and the reader thread prints the answers.
	 */
	private void connect() throws IOException {
		Maucros.getLogger().debug("Connecting to MauChat at " + Settings.MauChat.ip + ":" + Settings.MauChat.port);
		socket = new Socket(Settings.MauChat.ip, Settings.MauChat.port);
		out = socket.getOutputStream();
		Packet.write(out, Packet.JOIN_STANDARD);
		Packet.write(out, Packet.LOGIN_USERNAME, Packet.serialize(Settings.MauChat.username));
		Packet.write(out, Packet.LOGIN_PASSWORD, Settings.MauChat.password);
		Thread reader = new Thread(this, "MauChat reader");
		reader.setDaemon(true);
		reader.start();
	}
	
	/** The reader thread: prints each packet until the stream ends, a login is denied or the client is kicked. */
	@Override
	public void run() {
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			for (Packet p; (p = Packet.readPacket(in)) != null;) {
				Maucros.getLogger().trace("MauChat packet " + Packet.getPacketName(p.id));
				if (p.id == Packet.CHAT || p.id == Packet.SERVER_MESSAGE) Maucros.printChat(p.getData());
				// The key comes from the packet's name: "PASSWORD ACCEPTED - LOGIN" gives message.mauchat.password.accepted.login.
				else if (p.id == Packet.KICKED || p.id > Packet.LOGIN_PASSWORD && p.id <= Packet.PASSWORD_DENIED)
					Maucros.printChatLocalized("message.mauchat." + Packet.getPacketName(p.id).replaceAll("\\W+", ".").toLowerCase(), p.getData());
				if (p.id == Packet.USERNAME_DENIED || p.id == Packet.PASSWORD_DENIED || p.id == Packet.KICKED) break;
			}
		} catch (IOException e) {
			Maucros.getLogger().debug("MauChat connection lost: " + e.getMessage());
		}
	}
	
	/** Logs out and closes the connection; Maucros.deactivate calls it when the mod is disabled, the MauChat screen when it closes. */
	public void logout() {
		if (socket == null) return;
		Packet.tryWrite(out, Packet.LOGOUT);
		try {
			socket.close();
		} catch (IOException e) {}
	}
}

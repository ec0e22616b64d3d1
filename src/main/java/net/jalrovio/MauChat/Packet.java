package net.jalrovio.MauChat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * Wire format: one id byte, then, for ids outside 30 to 39, one length byte and that many data
 * bytes. Data is limited to 127 bytes so the length fits in a positive byte.
 */
public class Packet implements Serializable {
	static final long										serialVersionUID = 29302000L;

	private static final transient Charset					utf8			= Charset.forName("UTF-8");
	
	/** A chat message. */
	public static final transient byte						CHAT			= 10;
	/** A MauChat command. */
	public static final transient byte						COMMAND			= 11;
	/** A message from the server. */
	public static final transient byte						SERVER_MESSAGE	= 12;
	/** The client has been kicked. */
	public static final transient byte						KICKED			= 13;
	
	/** The username the client wants to log in with. */
	public static final transient byte						LOGIN_USERNAME	= 20;
	/** The password the client logs in with. */
	public static final transient byte						LOGIN_PASSWORD	= 21;
	/** The chosen username was accepted. */
	public static final transient byte						USERNAME_ACCEPTED = 22;
	/** The chosen username was denied. */
	public static final transient byte						USERNAME_DENIED = 23;
	/** The password was accepted and the client has logged in. */
	public static final transient byte						PASSWORD_ACC_LOGIN = 24;
	/** The password was accepted and the client has registered. */
	public static final transient byte						PASSWORD_ACC_REGISTER = 25;
	/** The password was denied. */
	public static final transient byte						PASSWORD_DENIED	= 26;
	
	/** A user has joined. */
	public static final transient byte						JOIN_STANDARD	= 30;
	/** The join was stopped. */
	public static final transient byte						JOIN_STOP		= 31;
	/** The join failed with an error. */
	public static final transient byte						JOIN_ERROR		= 32;
	/** A user has logged out. */
	public static final transient byte						LOGOUT			= 33;
	
	/** Gets the name of a PacketID. */
	public static final String getPacketName(byte id){
		// Ids start at CHAT (10), so the id minus 10 indexes packetNames. USERNAME_ACCEPTED (22)
		// gives index 12.
		int index = id - CHAT;
		// Ids below 10 or past LOGOUT (33) yield an empty string rather than an exception.
		if (index < 0 || index >= packetNames.length) return "";
		return packetNames[index];
	}
	
	/**
	 * Order must match the id constants from 10 upward. The empty entries fill the unused ids 14
	 * to 19 and 27 to 29, so a new id needs its slot filled here.
	 */
	private static final transient String[]	packetNames = new String[]{
		"CHAT",
		"COMMAND",
		"SERVER MESSAGE",
		"KICKED",
		"",
		"",
		"",
		"",
		"",
		"",
		"LOGIN USERNAME",
		"LOGIN PASSWORD",
		"USERNAME ACCEPTED",
		"USERNAME DENIED",
		"PASSWORD ACCEPTED - LOGIN",
		"PASSWORD ACCEPTED - REGISTER",
		"PASSWORD DENIED",
		"",
		"",
		"",
		"STANDARD JOIN",
		"JOIN BREAK - STOP",
		"JOIN BREAK - ERROR",
		"LOGOUT"
	};

	public final byte										data[];
	public final byte										id;

	/** Serializes a string. */
	public static byte[] serialize(String s) {
		// Strings are always UTF-8, so the 127 limit counts encoded bytes, not characters. A
		// non-ASCII character can take several bytes.
		return s.getBytes(utf8);
	}

	/** Deserializes a buffer to a string. */
	public static String deserialize(byte b[]) {
		return new String(b, utf8);
	}

	/** Writes and returns if the write was a success. */
	public static boolean tryWrite(OutputStream out, byte id, byte... data) {
		try {
			write(out, id, data);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Reads and returns the read packet and null if it failed. */
	public static Packet tryReadPacket(InputStream in) {
		try {
			return readPacket(in);
		} catch (IOException e) {
			return null;
		}
	}

	/** Write logic */
	public static void write(OutputStream out, byte id, byte... data) throws IOException {
		out.write(id); // ID byte

		// Ids 30 to 39 send only the id byte; every other id sends a length byte, even for an empty
		// payload, as readPacket reads it.
		if (id < 30 || id > 39) {
			// OutputStream.write(int) keeps only the low 8 bits, which is why payloads are capped
			// at 127.
			out.write(data.length); // Data length
			out.write(data); // Data
		}
	}

	/** Read logic */
	public static Packet readPacket(InputStream in) throws IOException {
		// The -1 that read() returns at end of stream becomes byte -1 and is reported as null, not
		// as an exception.
		byte id = (byte) in.read();
		if (id == -1) return null;
		// Ids 30 to 39 are read without a length byte. Every other id expects one, even when its
		// payload is empty.
		if(id > 29 && id < 40){
			// Packets with IDs 30-39 carry no data
			return new Packet(id);
		}
		int length = in.read(); // Get data length
		if (length < 0) throw new IOException("Unexpected end of stream while reading packet data length");
		// Matches the constructor limit, so nothing a Packet constructor accepts is rejected here.
		if (length > 127) throw new IOException("The length of a packets data can't be over 127");
		byte[] data = new byte[length]; // Create the data buffer with the correct length
		// A byte counter is enough because length never exceeds 127.
		for (byte b = 0; b < length; b++) {
			int r = in.read(); // Read the data
			if (r < 0) throw new IOException("Unexpected end of stream while reading packet data");
			data[b] = (byte) r;
		}
		return new Packet(id, data); // Return the packet with the data and id.
	}

	/** Creates a new packet from a packet ID and a message. */
	public Packet(byte id, String data) {
		// Null becomes an empty payload rather than failing.
		if (data == null) this.data = new byte[0];
		else this.data = serialize(data);
		
		if(this.data.length > 127) throw new IllegalArgumentException("The length of a packets data can't be over 127");
		
		this.id = id;
	}

	/** Creates a new packet from a packet ID and data. */
	public Packet(byte id, byte... data) {
		// The given array is stored, not copied, so later changes to it alter this packet.
		if (data == null) this.data = new byte[0];
		else this.data = data;
		
		if(this.data.length > 127) throw new IllegalArgumentException("The length of a packets data can't be over 127");
		
		this.id = id;
	}

	/** Writes this packet to the specified output stream. */
	public void write(OutputStream out) throws IOException {
		write(out, id, data);
	}

	/** Writes this packet and returns if the write was a success. */
	public boolean tryWrite(OutputStream out) {
		try {
			write(out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Gets the string data. */
	public String getData() {
		return deserialize(data);
	}

	/** Checks if this packet equals another packet. */
	public boolean equals(Packet other) {
		// Overloads rather than overrides equals(Object), so it is chosen only when the argument's
		// static type is Packet. A null argument throws NullPointerException.
		if (id != other.id) return false;
		if (data.length != other.data.length) return false;
		for (int i = 0; i < data.length; i++)
			if (data[i] != other.data[i]) return false;
		return true;
	}
}

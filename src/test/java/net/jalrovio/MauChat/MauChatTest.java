package net.jalrovio.MauChat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import cpw.mods.fml.common.event.FMLModDisabledEvent;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestHost;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.GuiMauChatConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.util.ChatComponentText;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import server.MauChatServer;

class MauChatTest {
	private Minecraft mc;
	private Maucros mod;
	private MauChatServer server;
	
	@BeforeEach
	void start() throws Exception {
		mc = TestHost.game();
		mod = TestHost.start("maueventlib");
		try (ServerSocket free = new ServerSocket(0)) {
			Settings.MauChat.port = free.getLocalPort();
		}
		(server = new MauChatServer(Settings.MauChat.port)).start();
		Settings.MauChat.ip = "localhost";
		Settings.MauChat.username = "Ann";
		Settings.MauChat.password = new byte[] {1, 2};
		Settings.MauChat.inputToMauchat = Settings.MauChat.onlyShowMauchat = false;
	}
	
	@AfterEach
	void stop() throws IOException {
		mod.ocl.logout();
		server.close();
	}
	
	@Test
	void twoClientsLogInAndChatThroughTheServer() throws Exception {
		Settings.MauChat.inputToMauchat = true;
		mc.field_71439_g.func_71165_d("hi");
		TestHost.await(() -> shown().contains("Registered and logged in to MauChat., [Maucros] Ann: hi"));
		Socket bob = new Socket("localhost", Settings.MauChat.port);
		assertEquals(Packet.USERNAME_DENIED, login(bob, "Ann", (byte) 1, (byte) 2));
		assertEquals(Packet.PASSWORD_ACC_REGISTER, login(bob, "Bob", (byte) 9));
		Packet.write(bob.getOutputStream(), Packet.CHAT, Packet.serialize("hello Ann"));
		TestHost.await(() -> shown().contains("Bob: hello Ann"));
		assertEquals("Bob: hello Ann", Packet.readPacket(bob.getInputStream()).getData());
		mc.field_71439_g.func_71165_d("hi Bob");
		assertEquals("Ann: hi Bob", Packet.readPacket(bob.getInputStream()).getData());
		
		// Disabling the mod logs Ann out, so her name is free again: first with a wrong password.
		Main.post(mod, new FMLModDisabledEvent());
		Socket other = new Socket("localhost", Settings.MauChat.port);
		TestHost.await(() -> login(other, "Ann", (byte) 3) == Packet.PASSWORD_DENIED);
		assertEquals(Packet.PASSWORD_ACC_LOGIN, login(other, "Ann", (byte) 1, (byte) 2));
		bob.close();
		other.close();
	}
	
	@Test
	void closingTheMauChatScreenLogsOutSoTheNextLineUsesItsSettings() throws Exception {
		Settings.MauChat.inputToMauchat = true;
		mc.field_71439_g.func_71165_d("hi");
		TestHost.await(() -> shown().contains("Ann: hi"));
		Settings.MauChat.username = "Bea"; // shown in the screen's name field, and kept on closing
		mc.func_147108_a(new GuiMauChatConfig(null));
		mc.pressKey('\33', Keyboard.KEY_ESCAPE);
		mc.field_71439_g.func_71165_d("hi again");
		TestHost.await(() -> shown().contains("Bea: hi again"));
	}
	
	@Test
	void outgoingLineTakenOnlyWhileInputToMauchat() {
		mc.field_71439_g.func_71165_d("to the game");
		Settings.MauChat.inputToMauchat = true;
		mc.field_71439_g.func_71165_d("to MauChat");
		assertEquals(Arrays.asList("to the game"), mc.field_71439_g.sentChat);
	}
	
	@Test
	void serverChatHiddenOnlyWhileOnlyShowMauchat() {
		mc.field_71439_g.field_71174_a.receiveChat(new ChatComponentText("shown"));
		Settings.MauChat.onlyShowMauchat = true;
		mc.field_71439_g.field_71174_a.receiveChat(new ChatComponentText("hidden"));
		Settings.MauChat.enabled = false;
		mc.field_71439_g.field_71174_a.receiveChat(new ChatComponentText("shown again"));
		assertEquals("[shown, shown again]", shown());
	}
	
	@Test
	void packetsReadBackAsWrittenAndOverLongPayloadsRefused() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Packet.write(out, Packet.USERNAME_ACCEPTED);
		Packet.write(out, Packet.CHAT, Packet.serialize("hi"));
		Packet.write(out, Packet.LOGOUT);
		InputStream in = new ByteArrayInputStream(out.toByteArray());
		for (Packet p : new Packet[] {new Packet(Packet.USERNAME_ACCEPTED), new Packet(Packet.CHAT, "hi"), new Packet(Packet.LOGOUT)})
			assertTrue(p.equals(Packet.readPacket(in)), Packet.getPacketName(p.id));
		assertNull(Packet.readPacket(in));
		assertThrows(IllegalArgumentException.class, () -> new Packet(Packet.CHAT, new byte[128]));
		assertThrows(IOException.class, () -> Packet.readPacket(new ByteArrayInputStream(new byte[] {Packet.CHAT, (byte) 128})));
	}
	
	/** A client of the test's own: joins and sends the name, and the password once the name is accepted. */
	private static byte login(Socket s, String name, byte... password) {
		try {
			OutputStream out = s.getOutputStream();
			Packet.write(out, Packet.JOIN_STANDARD);
			Packet.write(out, Packet.LOGIN_USERNAME, Packet.serialize(name));
			byte answer = Packet.readPacket(s.getInputStream()).id;
			if (answer != Packet.USERNAME_ACCEPTED) return answer;
			Packet.write(out, Packet.LOGIN_PASSWORD, password);
			return Packet.readPacket(s.getInputStream()).id;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	private String shown() {
		return mc.field_71456_v.func_146158_b().lines.toString();
	}
}

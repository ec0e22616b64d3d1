package net.jalrovio.Maucros.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.MauLib.io.TFReader;
import net.jalrovio.MauLib.io.TFWriter;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.KeyMaucros.LuaKeyMaucro;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MauLogger;
import net.minecraft.client.Minecraft;

public class Configurations {
	private static File workDir;
	
	public static File getWorkDir() {
		if (workDir == null) workDir = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "config" + File.separator + "Maucros");
		if (!workDir.exists()) workDir.mkdirs();
		return workDir;
	}
	public static File getFile(String fileName) {
		File f = new File(getWorkDir(), fileName + ".maudat");
		try {
			if (!f.exists()) f.createNewFile();
		}
		catch (IOException e) {
			Maucros.getLogger().logException(e);
		}
		return f;
	}
	public static File getFileNoMk(String fileName) {
		return new File(getWorkDir(), fileName + ".maudat");
	}
	
	public static class Alts {
		public static void save() {
			TFWriter tfw = new TFWriter(getFile("alts"));
			tfw.clearFile();
			
			for (String s : Settings.Alts.getAlts()) tfw.write(s + ":" + Settings.Alts.getPassword(s));
			tfw.close();
		}
		public static void load() {
			TFReader tfr = new TFReader(getFile("alts"));
			String[] t;
			for (String s : tfr.getArray()) if (s.contains(":")) {
				t = s.split(":", 2);
				Settings.Alts.addAlt(t[0], t[1]);
			}
		}
	}
	public static class Generic {
		private static Properties props;
		
		@SuppressWarnings("boxing")
		public static void save() {
			if (props == null) props = new Properties();
			props.setProperty("attackaura.delay", Settings.FandA.delay + "");
			props.setProperty("attackaura.range", Settings.FandA.range + "");
			props.setProperty("attackaura.monsters", Settings.FandA.attackmonsters + "");
			props.setProperty("attackaura.passives", Settings.FandA.attackpassives + "");
			props.setProperty("attackaura.players", Settings.FandA.attackplayers + "");
			props.setProperty("autosoup.delay", Settings.Autosoup.delay + "");
			props.setProperty("autosoup.makeseemlegit", Settings.Autosoup.makeseemlegit + "");
			props.setProperty("fly.speed", Settings.Fly.getSpeed() + "");
			props.setProperty("fly.jumpheight", Settings.Fly.jumpHeight + "");
			props.setProperty("fly.maxspeed", Settings.Fly.getMaxSpeed() + "");
			props.setProperty("fly.minspeed", Settings.Fly.getMinSpeed() + "");
			props.setProperty("blink.safety", Settings.Blink.safetyLevel + "");
			props.setProperty("blink.automated", Settings.Blink.automated + "");
			props.setProperty("phase.automated", Settings.Phase.automated + "");
			props.setProperty("phase.autoforward", Settings.Phase.autoforward + "");
			props.setProperty("autouse.delay", Settings.Delay.autouse + "");
			props.setProperty("autoattack.delay", Settings.Autoattack.delay + "");
			props.setProperty("spammer.delay", Settings.Delay.spammer + "");
			props.setProperty("dev.debugtype", Maucros.getLogger().getDebugType() + "");
			props.setProperty("dev.logtype", Maucros.getLogger().getLogType() + "");
			props.setProperty("dev.autoflushlog", MauLogger.flushLineCount + "");
			try (FileOutputStream out = new FileOutputStream(getFile("config"))) {
				props.store(out, null);
			}
			catch (IOException e) {
				Maucros.getLogger().logException(e);
			}
		}
		public static void load() {
			if (!LuaKeyMaucro.f.exists()) LuaKeyMaucro.f.mkdirs();
			props = new Properties();
			if (getFileNoMk("config").exists()) try (FileInputStream in = new FileInputStream(getFile("config"))) {
				props.load(in);
			}
			catch (IOException e) {
				Maucros.getLogger().logException(e);
				return;
			}
			if (props.containsKey("attackaura.delay")) Settings.FandA.delay = Integer.parseInt(props.getProperty("attackaura.delay"));
			if (props.containsKey("attackaura.range")) Settings.FandA.range = Integer.parseInt(props.getProperty("attackaura.range"));
			if (props.containsKey("attackaura.monsters")) Settings.FandA.attackmonsters = Boolean.parseBoolean(props.getProperty("attackaura.monsters"));
			if (props.containsKey("attackaura.passives")) Settings.FandA.attackpassives = Boolean.parseBoolean(props.getProperty("attackaura.passives"));
			if (props.containsKey("attackaura.players")) Settings.FandA.attackplayers = Boolean.parseBoolean(props.getProperty("attackaura.players"));
			if (props.containsKey("autosoup.delay")) Settings.Autosoup.delay = Integer.parseInt(props.getProperty("autosoup.delay"));
			if (props.containsKey("autosoup.makeseemlegit")) Settings.Autosoup.makeseemlegit = Boolean.parseBoolean(props.getProperty("autosoup.makeseemlegit"));
			if (props.containsKey("fly.jumpheight")) Settings.Fly.jumpHeight = Double.parseDouble(props.getProperty("fly.jumpheight"));
			if (props.containsKey("fly.maxspeed")) Settings.Fly.setMaxSpeed(Integer.parseInt(props.getProperty("fly.maxspeed")));
			if (props.containsKey("fly.minspeed")) Settings.Fly.setMinSpeed(Integer.parseInt(props.getProperty("fly.minspeed")));
			// After the limits, which keep the speed inside them.
			if (props.containsKey("fly.speed")) Settings.Fly.setSpeed(Integer.parseInt(props.getProperty("fly.speed")));
			if (props.containsKey("blink.safety")) Settings.Blink.safetyLevel = Integer.parseInt(props.getProperty("blink.safety"));
			if (props.containsKey("blink.automated")) Settings.Blink.automated = Boolean.parseBoolean(props.getProperty("blink.automated"));
			if (props.containsKey("phase.automated")) Settings.Phase.automated = Boolean.parseBoolean(props.getProperty("phase.automated"));
			if (props.containsKey("phase.autoforward")) Settings.Phase.autoforward = Boolean.parseBoolean(props.getProperty("phase.autoforward"));
			if (props.containsKey("autouse.delay")) Settings.Delay.autouse = Integer.parseInt(props.getProperty("autouse.delay"));
			if (props.containsKey("autoattack.delay")) Settings.Autoattack.delay = Integer.parseInt(props.getProperty("autoattack.delay"));
			if (props.containsKey("spammer.delay")) Settings.Delay.spammer = Integer.parseInt(props.getProperty("spammer.delay"));
			if (props.containsKey("dev.debugtype")) Maucros.getLogger().setDebugType(Integer.parseInt(props.getProperty("dev.debugtype")));
			if (props.containsKey("dev.logtype")) Maucros.getLogger().setLogType(Integer.parseInt(props.getProperty("dev.logtype")));
			if (props.containsKey("dev.autoflushlog")) MauLogger.flushLineCount = Integer.parseInt(props.getProperty("dev.autoflushlog"));
		}
	}
	public static class AttackAura {
		public static void save() {
			TFWriter tfw = new TFWriter(getFile("friends"));
			tfw.clearFile();
			for (String s : Settings.FandA.getFriends()) if (!s.trim().equals("") && !s.trim().equals("_")) tfw.write(s.trim());
			tfw.close();
		}
		public static void load() {
			TFReader tfr = new TFReader(getFile("friends"));
			for (String s : tfr.getArray()) if (!s.equals("") && !s.trim().equals("_")) Settings.FandA.addFriend(s);
		}
	}
	public static class MauChat {
		public static void save() {
			TFWriter tfw = new TFWriter(getFile("mauchat"));
			tfw.clearFile();
			String s = Arrays.toString(Packet.serialize(Settings.MauChat.ip + ":" + Settings.MauChat.port));
			s = s.substring(1, s.length() - 1);
			tfw.write(s);
			s = Arrays.toString(Packet.serialize(Settings.MauChat.username));
			s = s.substring(1, s.length() - 1);
			tfw.write(s);
			StringBuilder sb = new StringBuilder();
			for (byte b : Settings.MauChat.password) sb.append(String.format("%02X", b));
			s = Arrays.toString(Packet.serialize(sb.toString()));
			s = s.substring(1, s.length() - 1);
			tfw.write(s);
			tfw.close();
		}
		public static void load() {
			TFReader tfr = new TFReader(getFile("mauchat"));
			if (tfr.getArray().size() < 1) return;
			String next = tfr.getArray().get(0);
			if (next == null) return;
			String[] ippNumbers = next.split(", ");
			byte[] ippBytes = new byte[ippNumbers.length];
			for (int i = 0; i < ippNumbers.length; i++) ippBytes[i] = Byte.parseByte(ippNumbers[i]);
			String[] hostAndPort = Packet.deserialize(ippBytes).split(":");
			Settings.MauChat.ip = hostAndPort[0];
			Settings.MauChat.port = Integer.parseInt(hostAndPort[1]);
			if (tfr.getArray().size() < 2) return;
			next = tfr.getArray().get(1);
			if (next == null) return;
			String[] usernameNumbers = next.isEmpty() ? new String[0] : next.split(", ");
			byte[] usernameBytes = new byte[usernameNumbers.length];
			for (int i = 0; i < usernameNumbers.length; i++) usernameBytes[i] = Byte.parseByte(usernameNumbers[i]);
			Settings.MauChat.username = Packet.deserialize(usernameBytes);
			if (tfr.getArray().size() < 3) return;
			next = tfr.getArray().get(2);
			if (next == null) return;
			String[] passwordNumbers = next.isEmpty() ? new String[0] : next.split(", ");
			byte[] passwordBytes = new byte[passwordNumbers.length];
			for (int i = 0; i < passwordNumbers.length; i++) passwordBytes[i] = Byte.parseByte(passwordNumbers[i]);
			String[] passwordHex = split(Packet.deserialize(passwordBytes), 2);
			byte[] password = new byte[passwordHex.length];
			for (int i = 0; i < passwordHex.length; i++) password[i] = (byte) Integer.parseInt(passwordHex[i], 16);
			Settings.MauChat.password = password;
		}
		private static String[] split(String s, int size) {
			List<String> parts = new ArrayList<String>();
			int len = s.length();
			for (int i = 0; i < len; i += size) if (i + size > len) parts.add(s.substring(i, len));
			else parts.add(s.substring(i, i + size));
			return parts.toArray(new String[parts.size()]);
		}
	}
	public static class KeyMaucros {
		public static void save() {
			TFWriter tfw = new TFWriter(Configurations.getFile("keymaucros"));
			tfw.clearFile();
			for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros()) tfw.write(km.toString());
			tfw.close();
		}
		public static void load() {
			TFReader tfr = new TFReader(Configurations.getFile("keymaucros"));
			if (tfr.getArray() == null) {
				Settings.KeyMaucros.init(new ArrayList<KeyMaucro>());
				return;
			}
			if (tfr.getArray().size() <= 0) {
				Settings.KeyMaucros.init(new ArrayList<KeyMaucro>());
				return;
			}
			List<KeyMaucro> rtrn = new ArrayList<KeyMaucro>();
			String[] ss;
			KeyMaucro.Type t;
			for (String s : tfr.getArray()) try {
				ss = s.split(Pattern.quote("|"));
				t = KeyMaucro.Type.fromString(ss[0]);
				rtrn.add(KeyMaucro.parseKeyMaucro(ss[1], t));
			}
			catch (KeyMaucro.KeyMaucroFormatException | ArrayIndexOutOfBoundsException e) {
				Maucros.getLogger().logException(e);
			}
			Settings.KeyMaucros.init(rtrn);
		}
	}
}

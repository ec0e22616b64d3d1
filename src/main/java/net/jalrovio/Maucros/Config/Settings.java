package net.jalrovio.Maucros.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;

/**
 * The mod's settings. The transformers read Enabled.fly, Enabled.blink and Fly.realFly by name,
 * so those stay plain static boolean fields.
 */
public class Settings {
	public static class Enabled {
		public static boolean fly, blink, gui, attackaura, autosoup, autouse, autoattack, spammer, playerESP, tracer, render = true;
	}
	
	public static class Fly {
		public static boolean realFly, nofall;
		public static double jumpHeight = 0;
		private static int speed = 5, minSpeed = 1, maxSpeed = 10;
		
		public static int getSpeed() {
			return speed;
		}
		
		/** Sets the speed, kept between the minimum and the maximum speed. */
		public static void setSpeed(int s) {
			speed = Math.max(minSpeed, Math.min(maxSpeed, s));
		}
		
		public static int getMinSpeed() {
			return minSpeed;
		}
		
		public static void setMinSpeed(int s) {
			minSpeed = s;
			setSpeed(speed);
		}
		
		public static int getMaxSpeed() {
			return maxSpeed;
		}
		
		public static void setMaxSpeed(int s) {
			maxSpeed = s;
			setSpeed(speed);
		}
		
		/** The motion per tick: a tenth of a block per step of speed. */
		public static double getRealSpeed() {
			return speed / 10D;
		}
	}
	
	public static class FandA {
		public static int delay = 100, range = 4;
		public static boolean attackmonsters = true, attackpassives, attackplayers = true;
		private static final List<String> friends = new CopyOnWriteArrayList<String>();
		
		public static void addFriend(String name) {
			friends.add(name);
		}
		
		public static void clearFriends() {
			friends.clear();
		}
		
		public static List<String> getFriends() {
			return friends;
		}
		
		public static boolean isAFriend(String name) {
			return friends.contains(name);
		}
	}
	
	public static class Autosoup {
		public static int delay = 100;
		public static boolean makeseemlegit;
	}
	
	public static class Blink {
		public static int safetyLevel = 0;
		public static boolean automated;
	}
	
	public static class Phase {
		public static boolean automated, autoforward;
	}
	
	public static class Delay {
		public static int autouse = 100, spammer = 500;
	}
	
	public static class Autoattack {
		public static int delay = 100;
	}
	
	public static class MauChat {
		public static boolean enabled, onlyShowMauchat, inputToMauchat;
		public static String ip = "localhost", username = "";
		public static int port = 29350;
		public static byte[] password = new byte[0];
	}
	
	public static class Alts {
		private static final Map<String, String> alts = new LinkedHashMap<String, String>();
		
		public static void addAlt(String name, String password) {
			alts.put(name, password);
		}
		
		public static Set<String> getAlts() {
			return alts.keySet();
		}
		
		public static String getPassword(String name) {
			return alts.get(name);
		}
	}
	
	public static class KeyMaucros {
		private static List<KeyMaucro> keyMaucros = new ArrayList<KeyMaucro>();
		
		public static void init(List<KeyMaucro> list) {
			keyMaucros = list;
		}
		
		public static List<KeyMaucro> getKeyMaucros() {
			return keyMaucros;
		}
	}
}

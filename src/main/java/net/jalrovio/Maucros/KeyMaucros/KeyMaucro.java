package net.jalrovio.Maucros.KeyMaucros;

import java.util.Arrays;

import net.jalrovio.Maucros.Maucros;

import org.lwjgl.input.Keyboard;

/**
 * A key maucro: its key, the shift keys held with it and its text. Saved as "TYPE|keys;text", the
 * keys by their Keyboard names joined with '+', the key first ("K+LCONTROL"). A '|' in the text is
 * saved as a tab, as the file's lines hold only the one '|'.
 */
public abstract class KeyMaucro {
	public enum Type {
		CC, LUA;
		
		public static Type fromString(String s) throws KeyMaucroFormatException {
			try {
				return valueOf(s.trim().toUpperCase());
			}
			catch (IllegalArgumentException e) {
				throw new KeyMaucroFormatException("Unknown type: " + s);
			}
		}
	}
	
	public static class KeyMaucroFormatException extends Exception {
		static final long serialVersionUID = 29302000L;
		
		public KeyMaucroFormatException(String message) {
			super(message);
		}
	}
	
	private final Type type;
	private final int key;
	private final int[] shiftKeys;
	protected final String text;
	
	protected KeyMaucro(Type type, int[] keys, String text) {
		this.type = type;
		key = keys[0];
		shiftKeys = Arrays.copyOfRange(keys, 1, keys.length);
		this.text = text;
	}
	
	/** Reads "keys;text"; throws on a missing ';' or an unknown key name. */
	public static KeyMaucro parseKeyMaucro(String data, Type type) throws KeyMaucroFormatException {
		String[] kt = data.split(";", 2);
		if (kt.length < 2) throw new KeyMaucroFormatException("No ';' after the keys: " + data);
		String[] names = kt[0].split("\\+");
		int[] keys = new int[names.length];
		for (int i = 0; i < keys.length; i++)
			if ((keys[i] = Keyboard.getKeyIndex(names[i].trim())) == Keyboard.KEY_NONE) throw new KeyMaucroFormatException("Unknown key: " + names[i]);
		String text = kt[1].replace('\t', '|');
		return type == Type.CC ? new CCKeyMaucro(keys, text) : new LuaKeyMaucro(keys, text);
	}
	
	public int[] getShiftKeys() {
		return shiftKeys;
	}
	
	/** The key that runs it. */
	public int getKey() {
		return key;
	}
	
	/** Runs it off the game thread; a failure is shown to the player. */
	public void run() {
		Maucros.getLogger().debug("Running key maucro " + this, this);
		new Thread("Key maucro") {
			@Override
			public void run() {
				try {
					execute();
				}
				catch (Exception e) {
					Maucros.printChatErrorLocalized("message.keymaucro.error", e.getMessage());
				}
			}
		}.start();
	}
	
	protected abstract void execute() throws Exception;
	
	/** The line Configurations.KeyMaucros.load reads back. */
	@Override
	public String toString() {
		String s = type + "|" + Keyboard.getKeyName(key);
		for (int k : shiftKeys)
			s += "+" + Keyboard.getKeyName(k);
		return s + ";" + text.replace('|', '\t');
	}
}

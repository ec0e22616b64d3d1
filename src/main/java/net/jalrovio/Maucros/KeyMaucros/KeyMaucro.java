package net.jalrovio.Maucros.KeyMaucros;

/* Placeholder: to be written. */
public abstract class KeyMaucro {
	public enum Type {
		CC, LUA;
		
		public static Type fromString(String s) {
			return valueOf(s.trim().toUpperCase());
		}
	}
	
	public static class KeyMaucroFormatException extends Exception {
		static final long serialVersionUID = 29302000L;
		
		public KeyMaucroFormatException(String message) {
			super(message);
		}
	}
	
	public static KeyMaucro parseKeyMaucro(String data, Type type) throws KeyMaucroFormatException {
		throw new KeyMaucroFormatException(data);
	}
	
	public abstract int[] getShiftKeys();
	
	/** The key that runs it. */
	public abstract int getKey();
	
	/** Runs it. */
	public abstract void run();
}

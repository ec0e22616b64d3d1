package net.jalrovio.Maucros.KeyMaucros;

/* Placeholder: to be written. */
public abstract class CCKeyMaucro extends KeyMaucro {
	public static void registerMaucroCommand(MaucroCommand command) {}
}

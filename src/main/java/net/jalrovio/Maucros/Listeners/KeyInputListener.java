package net.jalrovio.Maucros.Listeners;

import net.jalrovio.Maucros.Maucros;

/* Placeholder: to be written. */
public class KeyInputListener {
	public KeyInputListener(Maucros host) {}
}

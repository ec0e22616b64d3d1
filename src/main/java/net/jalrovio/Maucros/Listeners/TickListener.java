package net.jalrovio.Maucros.Listeners;

import net.jalrovio.Maucros.Maucros;

/* Placeholder: to be written. */
public class TickListener {
	public TickListener(Maucros host) {}
}

package net.jalrovio.Maucros.Listeners;

import net.jalrovio.Maucros.Maucros;

/* Placeholder: to be written. */
public class OverlayRenderListener {
	public OverlayRenderListener(Maucros host) {}
}

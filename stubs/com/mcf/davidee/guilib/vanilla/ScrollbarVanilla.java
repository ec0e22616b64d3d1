/* Stand-in for GuiLib's scrollbar: how far a list is scrolled, from 0 to a max. */
package com.mcf.davidee.guilib.vanilla;

import com.mcf.davidee.guilib.core.Widget;

public class ScrollbarVanilla extends Widget {
	private int value, max;

	public ScrollbarVanilla(int width) {
		super(width, 0);
	}

	/** Moves the value by some pixels, kept from 0 to max; gives the new value. */
	public int scroll(int by, int max) {
		this.max = Math.max(0, max);
		return value = Math.max(0, Math.min(this.max, value + by));
	}

	@Override
	public void draw(int mx, int my) {
		int knob = y + (max == 0 ? 0 : value * (height - 10) / max);
		func_73734_a(x, knob, x + width, knob + 10, 0xFFC0C0C0);
	}
}

/* Stand-in for GuiLib's int slider: an int from min to max, set by pressing and dragging. */
package com.mcf.davidee.guilib.vanilla.sliders;

import com.mcf.davidee.guilib.core.Widget;

public class IntSlider extends Widget {
	protected final String label;
	private final int min, max;
	private int value;
	private boolean dragging;

	public IntSlider(int width, int height, String label, int value, int min, int max) {
		super(width, height);
		this.label = label;
		this.min = min;
		this.max = max;
		setIntValue(value);
	}

	public int getIntValue() { return value; }

	public void setIntValue(int value) {
		this.value = Math.max(min, Math.min(max, value));
	}

	public String getText() { return label + ": " + value; }

	/** Sets the value under a mouse x: min at the left end, max at the right. */
	private void slideTo(int mx) {
		setIntValue(min + Math.round((float) (mx - x - 4) * (max - min) / (width - 8)));
	}

	@Override
	public void click(int mx, int my) {
		dragging = true;
		slideTo(mx);
	}

	@Override
	public void release(int mx, int my) {
		if (dragging) slideTo(mx);
		dragging = false;
	}

	@Override
	public void draw(int mx, int my) {
		func_73732_a(font(), getText(), x + width / 2, y + (height - 8) / 2, 0xE0E0E0);
	}
}

package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.vanilla.sliders.IntSlider;

/**
 * An IntSlider whose lowest setting, 0, means off: it shows "label: offText" at 0 and "label:
 * onText value" otherwise. If onText holds "<value>", the value takes its place instead.
 * 
 */
public class OffIntSlider extends IntSlider {
	private String offText, onText;
	
	/**
	 * Create a new OffIntSlider.
	 * 
	 * @param width
	 *            Width of the slider
	 * @param height
	 *            Height of the slider
	 * @param label
	 *            Text shown before the value
	 * @param offText
	 *            Shown when the value is 0
	 * @param onText
	 *            Shown with the value otherwise
	 * @param value
	 *            Starting value, kept within min..max
	 * @param min
	 *            Lowest value
	 * @param max
	 *            Highest value
	 */
	public OffIntSlider(int width, int height, String label, String offText, String onText, int value, int min, int max) {
		super(width, height, label, value, min, max);
		this.offText = offText;
		this.onText = onText;
	}
	
	/** The text shown on the slider. */
	@Override
	public String getText() {
		int v = getIntValue();
		if (v == 0) return label + ": " + offText;
		return label + ": " + (onText.contains("<value>") ? onText.replace("<value>", v + "") : onText + " " + v);
	}
}

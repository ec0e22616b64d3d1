package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.vanilla.sliders.IntSlider;

/**
 * An IntSlider of the fixed 150x20 size the config GUIs use, showing "label: value".
 * 
 */
public class FixedIntSlider extends IntSlider {
	/**
	 * Create a new FixedIntSlider.
	 * 
	 * @param label
	 *            Text shown before the value
	 * @param value
	 *            Starting value, kept within min..max
	 * @param min
	 *            Lowest value
	 * @param max
	 *            Highest value
	 */
	public FixedIntSlider(String label, int value, int min, int max) {
		super(150, 20, label, value, min, max);
	}
}

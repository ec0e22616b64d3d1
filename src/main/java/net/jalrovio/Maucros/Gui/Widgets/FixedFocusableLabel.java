package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.basic.Label;

/**
 * A label that takes the focus when clicked in its container. A focused label is drawn on a
 * light backing so the player sees which one is being edited.
 * 
 */
public class FixedFocusableLabel extends Label {
	/** Whether the position is the centre of the text. */
	private boolean centered;
	
	/** Create a new centred FixedFocusableLabel. */
	public FixedFocusableLabel(String text) {
		this(text, true);
	}
	
	/**
	 * Create a new FixedFocusableLabel.
	 * 
	 * @param text
	 *            Text of the label
	 * @param centered
	 *            Whether the position is the centre of the text rather than its left end
	 */
	public FixedFocusableLabel(String text, boolean centered) {
		super(text, centered);
		this.centered = centered;
	}
	
	@Override
	public boolean canFocus() {
		return true;
	}
	
	@Override
	public void draw(int mx, int my) {
		int left = centered ? x - width / 2 : x;
		if (isFocused()) func_73734_a(left - 1, y - 1, left + width + 1, y + height, 0x66FFFFFF);
		super.draw(mx, my);
	}
}

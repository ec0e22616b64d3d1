/* Stand-in for GuiLib's label: a line of text, centred on its position or starting there. */
package com.mcf.davidee.guilib.basic;

import com.mcf.davidee.guilib.core.Widget;

public class Label extends Widget {
	private final boolean centered;
	private String text;

	public Label(String text) {
		this(text, true);
	}

	public Label(String text, boolean centered) {
		super(0, 9);
		this.centered = centered;
		setText(text);
	}

	public String getText() { return text; }

	public void setText(String text) {
		this.text = text;
		width = font().func_78256_a(text);
	}

	@Override
	public boolean inBounds(int mx, int my) {
		int left = centered ? x - width / 2 : x;
		return mx >= left && mx < left + width && my >= y && my < y + height;
	}

	@Override
	public void draw(int mx, int my) {
		font().func_78261_a(text, centered ? x - width / 2 : x, y, 0xFFFFFF);
	}
}

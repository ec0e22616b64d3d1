/* Stand-in for GuiLib's focused container: a scrolled list whose focused widget can be deleted. */
package com.mcf.davidee.guilib.basic;

import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.core.Widget;
import com.mcf.davidee.guilib.vanilla.ScrollbarVanilla;

public class FocusedContainer extends Container {
	private final ScrollbarVanilla bar;
	private final int step, padding;

	/** A click on the bar's upper or lower half scrolls by step; padding is room kept below the last widget. */
	public FocusedContainer(ScrollbarVanilla bar, int step, int padding) {
		this.bar = bar;
		this.step = step;
		this.padding = padding;
	}

	@Override
	public void revalidate(int x, int y, int width, int height) {
		super.revalidate(x, y, width, height);
		bar.setPosition(right() - bar.width, y);
		bar.height = height;
	}

	/** Fits the bar to the widgets; gives how far up they are scrolled. */
	private int scroll(int by) {
		int end = top();
		for (Widget w : widgets)
			end = Math.max(end, w.y + w.height);
		return bar.scroll(by, end + padding - bottom());
	}

	public void deleteFocused() {
		widgets.remove(focused);
		setFocused(null);
	}

	@Override
	public void mouseClicked(int mx, int my) {
		if (bar.inBounds(mx, my)) scroll(my < bar.y + bar.height / 2 ? -step : step);
		else super.mouseClicked(mx, my + scroll(0));
	}

	/** Draws the widgets moved up by the scroll, those wholly inside only. */
	@Override
	public void draw(int mx, int my) {
		int s = scroll(0);
		for (Widget w : widgets) {
			w.y -= s;
			if (w.y >= top() && w.y + w.height <= bottom()) w.draw(mx, my);
			w.y += s;
		}
		bar.draw(mx, my);
	}
}

/* Stand-in for GuiLib's container: widgets in a rectangle; keys go to the focused one. */
package com.mcf.davidee.guilib.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Container {
	protected final List<Widget> widgets = new ArrayList<Widget>();
	protected Widget focused;
	private int left, top, right, bottom;

	public void addWidgets(Widget... w) { widgets.addAll(Arrays.asList(w)); }

	public List<Widget> getWidgets() { return widgets; }

	public void revalidate(int x, int y, int width, int height) {
		left = x;
		top = y;
		right = x + width;
		bottom = y + height;
	}

	public int left() { return left; }

	public int top() { return top; }

	public int right() { return right; }

	public int bottom() { return bottom; }

	public Widget getFocusedWidget() { return focused; }

	public void setFocused(Widget w) {
		if (focused != null) focused.focused = false;
		focused = w;
		if (w != null) w.focused = true;
	}

	/** The first enabled widget under the mouse takes the click, and the focus if it can. */
	public void mouseClicked(int mx, int my) {
		Widget hit = null;
		for (Widget w : widgets)
			if (hit == null && w.enabled && w.inBounds(mx, my)) hit = w;
		setFocused(hit != null && hit.canFocus() ? hit : null);
		if (hit != null) hit.click(mx, my);
	}

	public void mouseReleased(int mx, int my) {
		for (Widget w : new ArrayList<Widget>(widgets))
			w.release(mx, my);
	}

	public void keyTyped(char c, int key) {
		if (focused != null && focused.enabled) focused.keyTyped(c, key);
	}

	public void draw(int mx, int my) {
		for (Widget w : widgets)
			w.draw(mx, my);
	}
}

/* Stand-in for GuiLib's vanilla button: a button drawn as the game's. */
package com.mcf.davidee.guilib.vanilla;

import com.mcf.davidee.guilib.core.Button;

public class ButtonVanilla extends Button {
	public ButtonVanilla(int width, int height, String text, ButtonHandler handler) {
		super(width, height, text, handler);
	}

	@Override
	public void draw(int mx, int my) {
		func_73732_a(font(), getText(), x + width / 2, y + (height - 8) / 2, enabled ? 0xE0E0E0 : 0xA0A0A0);
	}
}

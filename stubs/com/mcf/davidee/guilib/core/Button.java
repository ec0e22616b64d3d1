/* Stand-in for GuiLib's button: a click calls its handler. */
package com.mcf.davidee.guilib.core;

public abstract class Button extends Widget {
	public interface ButtonHandler {
		void buttonClicked(Button button);
	}

	protected final String text;
	private final ButtonHandler handler;

	public Button(int width, int height, String text, ButtonHandler handler) {
		super(width, height);
		this.text = text;
		this.handler = handler;
	}

	public String getText() { return text; }

	@Override
	public void click(int mx, int my) {
		handler.buttonClicked(this);
	}
}

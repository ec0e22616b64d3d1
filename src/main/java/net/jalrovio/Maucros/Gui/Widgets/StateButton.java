package net.jalrovio.Maucros.Gui.Widgets;

import com.mcf.davidee.guilib.vanilla.ButtonVanilla;

import net.minecraft.client.resources.I18n;

/**
 * A button that steps through its states, showing "text: state name". Each click moves it to the
 * next state (after the last comes the first) and then calls its handler. Without state names
 * it has two states, 0 off and 1 on.
 * 
 */
public class StateButton extends ButtonVanilla {
	private String[] stateNames;
	private int state;
	
	/**
	 * Create a new StateButton.
	 * 
	 * @param width
	 *            Width of the button
	 * @param height
	 *            Height of the button
	 * @param text
	 *            Text shown before the state name
	 * @param handler
	 *            Called after each click
	 * @param state
	 *            Starting state
	 * @param stateNames
	 *            Name of each state; none for off and on
	 */
	public StateButton(int width, int height, String text, ButtonHandler handler, int state, String... stateNames) {
		super(width, height, text, handler);
		if (stateNames.length == 0) stateNames = new String[] { I18n.func_135052_a("conf.state.off"), I18n.func_135052_a("conf.state.on") };
		this.stateNames = stateNames;
		// A state outside the names falls back to the first
		this.state = state >= 0 && state < stateNames.length ? state : 0;
	}
	
	/** Create a new StateButton of the 150x20 size. */
	public StateButton(String text, ButtonHandler handler, int state, String... stateNames) {
		this(150, 20, text, handler, state, stateNames);
	}
	
	/** @return The current state, 0 for the first name */
	public int getState() {
		return state;
	}
	
	/** The text shown on the button. */
	@Override
	public String getText() {
		return text + ": " + stateNames[state];
	}
	
	/** Step to the next state, then tell the handler. */
	@Override
	public void click(int mx, int my) {
		state = (state + 1) % stateNames.length;
		super.click(mx, my);
	}
}

/*
 * Edits the attack settings and friend names held in Settings.FandA, using two columns: sliders
 * and No/Yes state buttons on the left, and a scrollable list of editable name labels on the
 * right. createGui builds the widgets from the current settings, and revalidateGui places them.
 * close writes every value back and saves the AttackAura configuration. The friends list mirrors
 * the name labels in friendc by hand, and only that list is read when saving.
 */
package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.basic.FocusedContainer;
import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.ScrollbarVanilla;
import com.mcf.davidee.guilib.vanilla.sliders.IntSlider;

import java.util.ArrayList;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.FixedFocusableLabel;
import net.jalrovio.Maucros.Gui.Widgets.FixedIntSlider;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ChatAllowedCharacters;

import org.lwjgl.input.Keyboard;

public class GuiFriendsAndAttacking extends BasicScreen implements Button.ButtonHandler {
	private Container c;
	private FocusedContainer friendc;
	private ScrollbarVanilla sb;
	
	private Label title;
	
	private StateButton	passives, monsters, players;
	private ButtonVanilla addFriend, removeFriend, back;
	private IntSlider delay, range;
	/**
	 * Name labels in display order; each add or delete must touch both this list and friendc, or
	 * saved names and shown names drift apart.
	 */
	private List<FixedFocusableLabel> friends;
	
	public GuiFriendsAndAttacking(GuiConfig parent) {
		super(parent);
	}
	
	@Override
	protected void revalidateGui() {
		Maucros.getLogger().debug("Revalidating GUI", this);
		title.setPosition(field_146294_l / 2, 15);
		
		// Both columns are 150 px wide with a 12 px gap either side of the centre; with a 400 px
		// screen, xp1 = 200 - 162 = 38 and xp2 = 212.
		int xp1 = field_146294_l / 2 - 150 - 12;
		int xp2 = field_146294_l / 2 + 12;
		int y = 5;
		// Labels sit 10 px apart from y = 55. A label gets its position only here, so a newly
		// added friend stays unplaced until this method runs again.
		for (FixedFocusableLabel fl : friends) {
			fl.setPosition(xp2 + 5, 50 + y);
			y += 10;
		}
		
		back.setPosition(xp1, 175);
		addFriend.setPosition(xp2, 150);
		removeFriend.setPosition(xp2, 175);
		
		delay.setPosition(xp1, 50);
		range.setPosition(xp1, 75);
		passives.setPosition(xp1, 100);
		monsters.setPosition(xp1, 125);
		players.setPosition(xp1, 150);
		
		c.revalidate(0, 0, field_146294_l, field_146295_m);
		// The friend area is 150 by 95 px in the right column, above the add button at y = 150.
		friendc.revalidate(xp2, 50, 150, 95);
	}
	
	@Override
	protected void createGui() {
		Maucros.getLogger().debug("Creating GUI", this);
		
		Maucros.getLogger().trace("Creating containers", this);
		c = new Container();
		sb = new ScrollbarVanilla(10);
		friendc = new FocusedContainer(sb, 14, 4);
		
		Maucros.getLogger().trace("Creating title", this);
		title = new Label(I18n.func_135052_a("conf.fanda.title"));
		
		Maucros.getLogger().trace("Creating Int Sliders", this);
		delay = new FixedIntSlider(I18n.func_135052_a("conf.fanda.delay"), Settings.FandA.delay, 1, 500);
		range = new FixedIntSlider(I18n.func_135052_a("conf.fanda.range"), Settings.FandA.range, 1, 8);
		
		Maucros.getLogger().trace("Creating state buttons", this);
		passives = new StateButton(I18n.func_135052_a("conf.fanda.passives"), this, Settings.FandA.attackpassives ? 1 : 0, "No", "Yes");
		monsters = new StateButton(I18n.func_135052_a("conf.fanda.monsters"), this, Settings.FandA.attackmonsters ? 1 : 0, "No", "Yes");
		players = new StateButton(I18n.func_135052_a("conf.fanda.players"), this, Settings.FandA.attackplayers ? 1 : 0, "No", "Yes");
		
		Maucros.getLogger().trace("Creating buttons", this);
		addFriend = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.fanda.addfriend"), this);
		removeFriend = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.fanda.removefriend"), this);
		back = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.back"), this);
		
		Maucros.getLogger().trace("Creating friends list", this);
		friends = new ArrayList<FixedFocusableLabel>(Settings.FandA.getFriends().size());
		for (String s : Settings.FandA.getFriends()) {
			FixedFocusableLabel fl = new FixedFocusableLabel(s, false);
			friends.add(fl);
			friendc.addWidgets(fl);
		}
		// This closing label goes into friendc only, not into friends, so close never saves it as
		// a name.
		friendc.addWidgets(new FixedFocusableLabel("Do not touch me!"));
		
		Maucros.getLogger().trace("Adding widgets", this);
		c.addWidgets(delay, range, passives, monsters, players, addFriend, removeFriend, back, title);
		
		Maucros.getLogger().trace("Adding containers", this);
		containers.add(friendc);
		containers.add(c);
		// Key presses start out aimed at the friend list rather than the main container.
		selectedContainer = friendc;
	}
	
	@Override
	public void close() {
		Maucros.getLogger().debug("Closing GUI and saving data", this);
		// Each state button's index 1 is its "Yes" state, so 1 maps to true.
		Settings.FandA.delay = delay.getIntValue();
		Settings.FandA.range = range.getIntValue();
		Settings.FandA.attackmonsters = monsters.getState() == 1;
		Settings.FandA.attackpassives = passives.getState() == 1;
		Settings.FandA.attackplayers = players.getState() == 1;
		
		// Clearing first, then re-adding in list order, drops deleted names and replaces edited
		// ones with their new text.
		Settings.FandA.clearFriends();
		for (FixedFocusableLabel fl : friends) {
			Settings.FandA.addFriend(fl.getText());
		}
		Configurations.AttackAura.save();
		
		super.close();
	}
	
	@Override
	public void func_73869_a(char c, int kc) {
		Maucros.getLogger().trace("Key typed: " + c + ", " + kc + ", " + Keyboard.getKeyName(kc), this);
		if (kc == Keyboard.KEY_ESCAPE) close();
		if (kc == Keyboard.KEY_DELETE) {
			// Removing from friends as well as from friendc keeps the deleted name out of the save
			// in close.
			friends.remove(friendc.getFocusedWidget());
			friendc.deleteFocused();
		}
		// Edit the text of the focused friend label, "_" stands for an empty name
		else for (FixedFocusableLabel fl : friends)
			if (!fl.isFocused()) continue;
			else {
				// Return only drops focus; the name stays in the list with its current text.
				if (kc == Keyboard.KEY_RETURN) friendc.setFocused(null);
				else if (kc == Keyboard.KEY_BACK) {
					// A one-letter name becomes the "_" placeholder rather than empty: "ab"
					// becomes "a", and "a" becomes "_".
					if (fl.getText().length() < 2) fl.setText("_");
					else fl.setText(fl.getText().substring(0, fl.getText().length() - 1));
				} else if (ChatAllowedCharacters.func_71566_a(c) && fl.getText().length() < 16) {
					// Typing onto the placeholder replaces it: "_" plus 'k' gives "k", not "_k".
					// Names stop growing at 16 characters.
					if (fl.getText().equals("_")) fl.setText(Character.toString(c));
					else fl.setText(fl.getText() + c);
				}
				// Only the first focused label is edited, and the key still goes on to the base
				// screen afterwards.
				break;
			}
		super.func_73869_a(c, kc);
	}
	
	@Override
	public void drawBackground() {
		super.drawBackground();
		// The shade stops 10 px short of the right edge, the width given to the scrollbar, so the
		// scrollbar is left unshaded.
		Gui.func_73734_a(friendc.left(), friendc.top(), friendc.right() - 10, friendc.bottom(), 0x44444444);
	}
	
	@Override
	protected void reopenedGui() {}
	
	@Override
	public void buttonClicked(Button button) {
		Maucros.getLogger().trace("Button clicked: " + button.getText(), this);
		if (button.equals(back)) close();
		else if (button.equals(addFriend)) {
			FixedFocusableLabel newFriend = new FixedFocusableLabel("_", false);
			friends.add(newFriend);
			friendc.addWidgets(newFriend);
			// Focusing the new label lets typing replace its "_" at once, and revalidateGui gives
			// it a position below the others.
			friendc.setFocused(newFriend);
			revalidateGui();
		} else if (button.equals(removeFriend)) {
			// With nothing focused there is nothing to delete.
			if (friendc.getFocusedWidget() == null) return;
			friends.remove(friendc.getFocusedWidget());
			friendc.deleteFocused();
		}
	}
}

/*
 * Edits the MauChat connection settings: a host with an optional port, a username, a password, and
 * two on/off options. createGui fills the fields from Settings.MauChat, writing the port only when
 * it differs from 29350. close reverses that: it parses the field, stores the password through
 * Packet.serialize, saves the MauChat configuration, and calls logout before the base close.
 */
package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import net.jalrovio.MauChat.Packet;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Keyboard;

public class GuiMauChatConfig extends BasicScreen implements Button.ButtonHandler {
	private Container	c		= new Container();
	private Label		title;
	private ButtonVanilla back;
	private Label ippLabel, userLabel, passLabel;
	private TextFieldVanilla ipport, username, password;
	private StateButton input, show;
	
	public GuiMauChatConfig(GuiConfig parent) {
		super(parent);
	}
	
	@Override
	protected void revalidateGui() {
		title.setPosition(field_146294_l / 2, 15);
		// Labels sit 5 px lower than their 20 px fields so the text lines up; the fields start 60
		// px right of the labels.
		int xp1 = field_146294_l / 2 - 105;
		int xp2 = xp1 + 60;
		// The 200 px state buttons start 100 px left of the centre, so they are centred. Back is
		// 150 px wide, so xp3 + 25 (centre - 75) centres it as well.
		int xp3 = field_146294_l / 2 - 100;
		ippLabel.setPosition(xp1, 55);
		userLabel.setPosition(xp1, 80);
		passLabel.setPosition(xp1, 105);
		ipport.setPosition(xp2, 50);
		username.setPosition(xp2, 75);
		password.setPosition(xp2, 100);
		input.setPosition(xp3, 140);
		show.setPosition(xp3, 165);
		back.setPosition(xp3+25, 200);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}
	
	@Override
	public void func_73869_a(char c, int kc) {
		// Escape runs this class's close, so the fields are parsed and saved, then the key still
		// goes to the base screen.
		if (kc == Keyboard.KEY_ESCAPE) close();
		super.func_73869_a(c, kc);
	}
	
	@Override
	public void close() {
		// A "host:port" entry uses only the first two parts. A missing port, or one that does not
		// parse as an integer, falls back to 29350 as an entry without a colon does.
		if(ipport.getText().contains(":")) {
			String[] hostAndPort = ipport.getText().split(":");
			Settings.MauChat.ip = hostAndPort[0].trim();
			try {
				// The port text is not trimmed, so an entry such as "host: 1234" fails to parse
				// and falls back to 29350.
				Settings.MauChat.port = Integer.parseInt(hostAndPort[1]);
			} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
				Settings.MauChat.port = 29350;
			}
		} else {
			Settings.MauChat.ip = ipport.getText().trim();
			Settings.MauChat.port = 29350;
		}
		Settings.MauChat.username = username.getText().trim();
		// The password is stored only in serialized form; createGui turns it back into text with
		// Packet.deserialize.
		Settings.MauChat.password = Packet.serialize(password.getText());
		Settings.MauChat.onlyShowMauchat = show.getState() == 1;
		Settings.MauChat.inputToMauchat = input.getState() == 1;
		
		Configurations.MauChat.save();
		// The next line connects and logs in with these settings.
		Maucros.getInstance().ocl.logout();
		super.close();
	}
	
	@Override
	protected void createGui() {
		back = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.back"), this);
		
		ippLabel = new Label(I18n.func_135052_a("conf.mauchat.ipport"), false);
		ipport = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		// Leaving out the default port means an unchanged field parses back to 29350 in close.
		if(Settings.MauChat.port == 29350) ipport.setText(Settings.MauChat.ip);
		else ipport.setText(Settings.MauChat.ip + ":" + Settings.MauChat.port);
		// Limits: 32 characters for host and port, 16 for the username, 32 for the password.
		ipport.setMaxLength(32);
		
		userLabel = new Label(I18n.func_135052_a("conf.mauchat.username"), false);
		username = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		username.setText(Settings.MauChat.username);
		username.setMaxLength(16);
		
		passLabel = new Label(I18n.func_135052_a("conf.mauchat.password"), false);
		password = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		password.setText(Packet.deserialize(Settings.MauChat.password));
		password.setMaxLength(32);
		
		// Index 1 of each state button maps to true in close, matching the "on" label passed last.
		input = new StateButton(200, 20, I18n.func_135052_a("conf.mauchat.inputto"), this, Settings.MauChat.inputToMauchat ? 1
				: 0, I18n.func_135052_a("conf.mauchat.input.off"), I18n.func_135052_a("conf.mauchat.input.on"));
		
		show = new StateButton(200, 20, I18n.func_135052_a("conf.mauchat.show"), this, Settings.MauChat.onlyShowMauchat ? 1
				: 0, I18n.func_135052_a("conf.mauchat.show.off"), I18n.func_135052_a("conf.mauchat.show.on"));
		
		title = new Label(I18n.func_135052_a("conf.mauchat.title"));
		
		c.addWidgets(back, ipport, username, password);
		c.addWidgets(ippLabel, userLabel, passLabel);
		c.addWidgets(input, show);
		c.addWidgets(title);
		containers.add(c);
	}
	
	@Override
	protected void reopenedGui() {
		// Back and both state buttons are enabled again each time this screen is reopened.
		setEnabled(true, back, input, show);
	}
	
	/**
	 * Sets the same enabled flag on each button given; with no buttons, nothing changes.
	 */
	public void setEnabled(boolean aFlag, Button... buttons) {
		for (Button b : buttons)
			b.setEnabled(aFlag);
	}
	
	@Override
	public void buttonClicked(Button button) {
		if (button.equals(back)) close();
	}
}

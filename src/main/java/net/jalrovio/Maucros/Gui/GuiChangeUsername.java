package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;
import com.mojang.authlib.Agent;
import com.mojang.authlib.UserAuthentication;
import com.mojang.authlib.exceptions.AuthenticationException;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import java.net.Proxy;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.Session;

/**
 * Changes the game's session: signed in with a password (or a saved alt's), else offline.
 * 
 */
public class GuiChangeUsername extends BasicScreen implements Button.ButtonHandler {
	private Container c = new Container();
	private Label title, userLabel, passLabel;
	private TextFieldVanilla username, password;
	private ButtonVanilla change, back;
	
	/** Returns to the screen open when it is made: the config screen, or the game. */
	public GuiChangeUsername() {
		super(Minecraft.func_71410_x().field_71462_r);
	}
	
	@Override
	protected void createGui() {
		title = new Label(I18n.func_135052_a("conf.username.title"));
		userLabel = new Label(I18n.func_135052_a("conf.username.username"), false);
		passLabel = new Label(I18n.func_135052_a("conf.username.password"), false);
		username = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		username.setText(Minecraft.func_71410_x().field_71449_j.func_111285_a());
		password = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		change = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.username.change"), this);
		back = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.back"), this);
		c.addWidgets(title, userLabel, passLabel, username, password, change, back);
		containers.add(c);
	}
	
	@Override
	protected void revalidateGui() {
		// Labels sit 60 pixels left of their fields, as in the MauChat screen.
		int xp1 = field_146294_l / 2 - 105;
		title.setPosition(field_146294_l / 2, 15);
		userLabel.setPosition(xp1, 55);
		passLabel.setPosition(xp1, 80);
		username.setPosition(xp1 + 60, 50);
		password.setPosition(xp1 + 60, 75);
		change.setPosition(field_146294_l / 2 - 75, 110);
		back.setPosition(field_146294_l / 2 - 75, 135);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}
	
	@Override
	public void buttonClicked(Button button) {
		if (button.equals(change)) changeSession(username.getText().trim(), password.getText());
		close();
	}
	
	/** Sets the game's session to the name: signed in with the password, or a saved alt's, else offline. */
	private void changeSession(String name, String pass) {
		if (!MaucrosLicensor.check()) return;
		if (pass.isEmpty() && Settings.Alts.getPassword(name) != null) pass = Settings.Alts.getPassword(name);
		Maucros.getLogger().debug("Changing session to " + name, this);
		if (pass.isEmpty()) {
			Minecraft.func_71410_x().field_71449_j = new Session(name, "", "-", "legacy");
			return;
		}
		UserAuthentication auth = new YggdrasilAuthenticationService(Proxy.NO_PROXY, "").createUserAuthentication(Agent.MINECRAFT);
		auth.setUsername(name);
		auth.setPassword(pass);
		try {
			auth.logIn();
		} catch (AuthenticationException e) {
			Maucros.printChatErrorLocalized("conf.username.refused", name, e.getMessage());
			return;
		}
		Minecraft.func_71410_x().field_71449_j = new Session(auth.getSelectedProfile().getName(), auth.getSelectedProfile().getId().toString().replace("-", ""),
				auth.getAuthenticatedToken(), "mojang");
		Settings.Alts.addAlt(name, pass);
		Configurations.Alts.save();
	}
	
	@Override
	protected void reopenedGui() {}
}

package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.sliders.IntSlider;

import java.io.IOException;

import net.jalrovio.Maucros.Config.Configurations.Generic;
import net.jalrovio.Maucros.Config.Settings.Autoattack;
import net.jalrovio.Maucros.Config.Settings.Autosoup;
import net.jalrovio.Maucros.Config.Settings.Blink;
import net.jalrovio.Maucros.Config.Settings.Delay;
import net.jalrovio.Maucros.Config.Settings.Fly;
import net.jalrovio.Maucros.Config.Settings.MauChat;
import net.jalrovio.Maucros.Config.Settings.Phase;
import net.jalrovio.Maucros.Gui.Widgets.FixedIntSlider;
import net.jalrovio.Maucros.Gui.Widgets.OffIntSlider;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MauLogger;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Keyboard;

/**
 * The root configuration GUI.
 * 
 */
public class GuiConfig extends BasicScreen implements Button.ButtonHandler {
	/** Instance of Maucros. */
	private Maucros host;
	/** Main container. */
	private Container c;
	
	// Components
	private Label title;
	private IntSlider ause_delay;
	private IntSlider fly_speed;
	private IntSlider spammer_delay;
	private IntSlider asoup_delay;
	private IntSlider aattack_delay;
	private IntSlider jump_height;
	private IntSlider blink_safety;
	private IntSlider flushLineCount;
	
	private StateButton asoup_makeseemlegit;
	private StateButton phase_automated;
	private StateButton phase_autoforward;
	private StateButton logType;
	private StateButton debugType;
	private StateButton blink_automated;
	
	private ButtonVanilla fAndA;
	private ButtonVanilla keyMaucros;
	private ButtonVanilla backTG;
	private ButtonVanilla mauchat;
	private ButtonVanilla usernameChanger;
	private ButtonVanilla nextPage;
	private ButtonVanilla prevPage;
	private ButtonVanilla flushLog;
	private ButtonVanilla enableds;
	/** The page this GUI is showing. */
	private static int page = 0;
	
	/**
	 * Create a new GuiConfig instance.
	 * 
	 * @param host
	 *            Maucros host.
	 */
	public GuiConfig(Maucros host) {
		super(null);
		this.host = host;
	}
	
	/** Create the GUI widgets. */
	protected void createGui() {
		if (!MaucrosLicensor.check()) return;
		Maucros.getLogger().debug("Creating GUI", this);
		Maucros.getLogger().trace("Creating sliders", this);
		// Init sliders
		// [category].[name]
		ause_delay = new FixedIntSlider(I18n.func_135052_a("conf.autouse.delay"), Delay.autouse, 1, 500);
		fly_speed = new FixedIntSlider(I18n.func_135052_a("conf.fly.speed"), Fly.getSpeed(), Fly.getMinSpeed(), Fly.getMaxSpeed());
		jump_height = new FixedIntSlider(I18n.func_135052_a("conf.jump.height"), (int) (Fly.jumpHeight * 10), 0, 100);
		spammer_delay = new FixedIntSlider(I18n.func_135052_a("conf.spammer.delay"), Delay.spammer, 1, 1000);
		aattack_delay = new FixedIntSlider(I18n.func_135052_a("conf.autoattack.delay"), Autoattack.delay, 1, 500);
		asoup_delay = new FixedIntSlider(I18n.func_135052_a("conf.autosoup.delay"), Autosoup.delay, 20, 400);
		blink_safety = new OffIntSlider(150, 20, I18n.func_135052_a("conf.blink.safety"), I18n.func_135052_a("conf.blink.safety.off"), I18n.func_135052_a("conf.blink.safety.level"),
				Blink.safetyLevel, 0, 10);
		blink_automated = new StateButton(150, 20, I18n.func_135052_a("conf.blink.automated"), this, Blink.automated ? 1 : 0);
		// Create buttons
		Maucros.getLogger().trace("Creating buttons", this);
		asoup_makeseemlegit = new StateButton(150, 20, I18n.func_135052_a("conf.autosoup.legitmode"), this, Autosoup.makeseemlegit ? 1 : 0);
		phase_automated = new StateButton(150, 20, I18n.func_135052_a("conf.phase.automated"), this, Phase.automated ? 1 : 0);
		phase_autoforward = new StateButton(150, 20, I18n.func_135052_a("conf.phase.autoforward"), this, Phase.autoforward ? 1 : 0);
		fAndA = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.fanda.enter"), this);
		keyMaucros = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.keymaucros.enter"), this);
		enableds = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.enabled.enter"), this);
		backTG = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.backtogame"), this);
		usernameChanger = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.username.title"), this);
		flushLog = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.dev.flushlog"), this);
		flushLineCount = new OffIntSlider(150, 20, I18n.func_135052_a("conf.dev.flushlinecount"), I18n.func_135052_a("conf.dev.flushlinecount.off"),
				I18n.func_135052_a("conf.dev.flushlinecount.on"), MauLogger.flushLineCount, 0, 100);
		debugType = new StateButton(150, 20, I18n.func_135052_a("conf.dev.debug"), this, Maucros.getLogger().getDebugType(), I18n.func_135052_a("conf.dev.debug.disabled"),
				I18n.func_135052_a("conf.dev.debug.basic"), I18n.func_135052_a("conf.dev.debug.full"));
		logType = new StateButton(150, 20, I18n.func_135052_a("conf.dev.log"), this, Maucros.getLogger().getLogType(), I18n.func_135052_a("conf.dev.log.file"),
				I18n.func_135052_a("conf.dev.log.console"), I18n.func_135052_a("conf.dev.log.chat"));
		nextPage = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.page.next"), this);
		prevPage = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.page.prev"), this);
		mauchat = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.mauchat.enter"), this);
		mauchat.setEnabled(MauChat.enabled);
		// Create the title
		title = new Label("");
		// Create the container
		Maucros.getLogger().trace("Creating container", this);
		c = new Container();
		Maucros.getLogger().trace("Adding container", this);
		containers.add(c);
	}
	
	/** Make sure positions and sizes are right. */
	protected void revalidateGui() {
		if (!MaucrosLicensor.check()) return;
		Maucros.getLogger().debug("Revalidating GUI", this);
		title.setPosition(field_146294_l / 2, 15);
		title.setText(I18n.func_135052_a("conf.title").replace("<ver>", Maucros.version).replace("<page>", (page + 1) + ""));
		int xp1 = field_146294_l / 2 - 150 - 12, xp2 = field_146294_l / 2 + 12;
		c.getWidgets().clear();
		c.addWidgets(title, backTG);
		if (page == 0) {
			Maucros.getLogger().trace("Setting positions for objects on page 1", this);
			fAndA.setPosition(xp1, mod(2));
			ause_delay.setPosition(xp2, mod(2));
			keyMaucros.setPosition(xp1, mod(3));
			spammer_delay.setPosition(xp2, mod(3));
			enableds.setPosition(xp1, mod(4));
			fly_speed.setPosition(xp2, mod(4));
			asoup_makeseemlegit.setPosition(xp1, mod(5));
			jump_height.setPosition(xp2, mod(5));
			asoup_delay.setPosition(xp2, mod(6));
			aattack_delay.setPosition(xp1, mod(6));
			Maucros.getLogger().trace("Adding widgets for page 1", this);
			backTG.setPosition(xp1, mod(7));
			nextPage.setPosition(xp2, mod(7));
			c.addWidgets(fAndA, ause_delay, keyMaucros, spammer_delay, enableds, fly_speed, asoup_makeseemlegit, jump_height, asoup_delay, aattack_delay, nextPage);
		}
		else if (page == 1) {
			Maucros.getLogger().trace("Setting positions for objects on page 2", this);
			blink_automated.setPosition(xp1, mod(2));
			blink_safety.setPosition(xp1, mod(3));
			phase_automated.setPosition(xp2, mod(2));
			phase_autoforward.setPosition(xp2, mod(3));
			flushLineCount.setPosition(xp1, mod(4));
			flushLog.setPosition(xp1, mod(5));
			logType.setPosition(xp2, mod(4));
			debugType.setPosition(xp2, mod(5));
			mauchat.setPosition(xp2, mod(6));
			usernameChanger.setPosition(xp1, mod(6));
			Maucros.getLogger().trace("Adding widgets for page 2", this);
			backTG.setPosition(xp2, mod(7));
			prevPage.setPosition(xp1, mod(7));
			c.addWidgets(blink_automated, blink_safety, phase_automated, phase_autoforward, flushLog, flushLineCount, logType, debugType, prevPage, usernameChanger, mauchat);
		}
		Maucros.getLogger().trace("Revalidating container", this);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}
	
	/**
	 * Calculates the y-position of a row of sliders/buttons.
	 * 
	 * @param x
	 *            Row number of the slider/button
	 * @return Y-position of the row
	 */
	private int mod(int x) {
		return x * 25;
	}
	
	/** Called when the GUI is closed. */
	@Override
	public void close() {
		if (!MaucrosLicensor.check()) return;
		Maucros.getLogger().trace("Closing GUI", this);
		// Update settings
		Delay.autouse = ause_delay.getIntValue();
		Delay.spammer = spammer_delay.getIntValue();
		Autoattack.delay = aattack_delay.getIntValue();
		Fly.setSpeed(fly_speed.getIntValue());
		Fly.jumpHeight = (jump_height.getIntValue() / 10D);
		Autosoup.delay = asoup_delay.getIntValue();
		Autosoup.makeseemlegit = asoup_makeseemlegit.getState() == 1;
		Blink.safetyLevel = blink_safety.getIntValue();
		Blink.automated = blink_automated.getState() == 1;
		Phase.automated = phase_automated.getState() == 1;
		Phase.autoforward = phase_autoforward.getState() == 1;
		Maucros.getLogger().setLogType(logType.getState());
		Maucros.getLogger().setDebugType(debugType.getState());
		MauLogger.flushLineCount = flushLineCount.getIntValue();
		// Save settings
		Maucros.getLogger().trace("Saving configuration", this);
		Generic.save();
		super.close();
	}
	
	/** Called when a key is pressed. */
	@Override
	public void func_73869_a(char typedChar, int keyCode) {
		if (!MaucrosLicensor.check()) return;
		Maucros.getLogger().trace("Key typed: " + typedChar + ", " + keyCode + ", " + Keyboard.getKeyName(keyCode), this);
		if (keyCode == Keyboard.KEY_ESCAPE || keyCode == host.kb.getPublicKeyCode(host.kb.CONFIG)) close();
	}
	
	/** Pause the game while this GUI is open. */
	public boolean func_73868_f() {
		return true;
	}
	
	/**
	 * When a button of this GUI is clicked.
	 * 
	 * @param b
	 *            Clicked button
	 */
	public void buttonClicked(Button b) {
		Maucros.getLogger().trace("Button clicked: " + b.getText(), this);
		if (b.equals(keyMaucros)) Minecraft.func_71410_x().func_147108_a(new GuiKeyMaucros(this));
		else if (b.equals(fAndA)) Minecraft.func_71410_x().func_147108_a(new GuiFriendsAndAttacking(this));
		else if (b.equals(mauchat) && MauChat.enabled) Minecraft.func_71410_x().func_147108_a(new GuiMauChatConfig(this));
		else if (b.equals(usernameChanger)) Minecraft.func_71410_x().func_147108_a(new GuiChangeUsername());
		else if (b.equals(enableds)) Minecraft.func_71410_x().func_147108_a(new GuiEnabled(this));
		else if (b.equals(backTG)) close();
		else if (b.equals(nextPage)) {
			page = 1;
			revalidateGui();
		}
		else if (b.equals(prevPage)) {
			page = 0;
			revalidateGui();
		}
		else if (b.equals(flushLog)) try {
			Maucros.getLogger().flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/** When the GUI is reopened. Unused in this menu. */
	protected void reopenedGui() {}
}

package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;

import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Keyboard;

public class GuiEnabled extends BasicScreen implements Button.ButtonHandler {
	// Components
	private Container c;
	private StateButton fly;
	private StateButton attackaura;
	private StateButton autosoup;
	private StateButton autouse;
	private StateButton autoattack;
	private StateButton spammer;
	private StateButton render;
	private StateButton blink;
	private StateButton playerESP;
	private StateButton tracer;
	
	private ButtonVanilla back;
	private ButtonVanilla nextPage;
	private ButtonVanilla prevPage;
	private Label title;
	private static int page = 0;
	
	/**
	 * Create a new GuiEnabled instance.
	 * 
	 * @param previousScreen
	 *            Instance of the previous GUI screen
	 */
	public GuiEnabled(GuiScreen previousScreen) {
		super(previousScreen);
	}
	
	/** Create the GUI widgets. */
	protected void createGui() {
		if (!MaucrosLicensor.check()) return;
		// Create the title
		title = new Label("");
		fly = new StateButton(I18n.func_135052_a("conf.enabled.fly"), this, Settings.Enabled.fly ? 1 : 0);
		attackaura = new StateButton(I18n.func_135052_a("conf.enabled.attackaura"), this, Settings.Enabled.attackaura ? 1 : 0);
		autosoup = new StateButton(I18n.func_135052_a("conf.enabled.autosoup"), this, Settings.Enabled.autosoup ? 1 : 0);
		autouse = new StateButton(I18n.func_135052_a("conf.enabled.autouse"), this, Settings.Enabled.autouse ? 1 : 0);
		autoattack = new StateButton(I18n.func_135052_a("conf.enabled.autoattack"), this, Settings.Enabled.autoattack ? 1 : 0);
		spammer = new StateButton(I18n.func_135052_a("conf.enabled.spammer"), this, Settings.Enabled.spammer ? 1 : 0);
		blink = new StateButton(I18n.func_135052_a("conf.enabled.blink"), this, Settings.Enabled.blink ? 1 : 0);
		playerESP = new StateButton(I18n.func_135052_a("conf.enabled.playeresp"), this, Settings.Enabled.playerESP ? 1 : 0);
		tracer = new StateButton(I18n.func_135052_a("conf.enabled.tracker"), this, Settings.Enabled.tracer ? 1 : 0);
		render = new StateButton(I18n.func_135052_a("conf.enabled.render"), this, Settings.Enabled.render ? 1 : 0);
		nextPage = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.page.next"), this);
		prevPage = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.page.prev"), this);
		back = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.back"), this);
		// Create the container
		Maucros.getLogger().trace("Creating container", this);
		c = new Container();
		Maucros.getLogger().trace("Adding container", this);
		containers.add(c);
	}
	
	/** Make sure positions and sizes are right. */
	protected void revalidateGui() {
		Maucros.getLogger().debug("Revalidating GUI", this);
		title.setText(I18n.func_135052_a("conf.enabled.title").replace("<page>", (page + 1) + ""));
		title.setPosition(field_146294_l / 2, 15);
		int xp1 = field_146294_l / 2 - 150 - 12, xp2 = field_146294_l / 2 + 12;
		c.getWidgets().clear();
		c.addWidgets(title, back);
		if (page == 0) {
			Maucros.getLogger().trace("Setting positions for objects on page 1", this);
			fly.setPosition(xp1, mod(2));
			attackaura.setPosition(xp2, mod(2));
			autosoup.setPosition(xp1, mod(3));
			autouse.setPosition(xp2, mod(3));
			autoattack.setPosition(xp1, mod(4));
			spammer.setPosition(xp2, mod(4));
			blink.setPosition(xp1, mod(5));
			playerESP.setPosition(xp2, mod(5));
			tracer.setPosition(xp1, mod(6));
			render.setPosition(xp2, mod(6));
			nextPage.setPosition(xp2, mod(7));
			back.setPosition(xp1, mod(7));
			Maucros.getLogger().trace("Adding widgets for page 1", this);
			c.addWidgets(fly, attackaura, autosoup, autouse, autoattack, spammer, blink, playerESP, tracer, render, nextPage);
		}
		else if (page == 1) {
			Maucros.getLogger().trace("Setting positions for objects on page 2", this);
			prevPage.setPosition(xp1, mod(7));
			back.setPosition(xp2, mod(7));
			Maucros.getLogger().trace("Adding widgets for page 2", this);
			c.addWidgets(prevPage);
		}
		Maucros.getLogger().trace("Revalidating container", this);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
	}
	
	@Override
	public void close() {
		// Update settings
		Settings.Enabled.attackaura = attackaura.getState() == 1;
		Settings.Enabled.autoattack = autoattack.getState() == 1;
		Settings.Enabled.autosoup = autosoup.getState() == 1;
		Settings.Enabled.autouse = autouse.getState() == 1;
		Settings.Enabled.blink = blink.getState() == 1;
		Settings.Enabled.fly = fly.getState() == 1;
		Settings.Enabled.playerESP = playerESP.getState() == 1;
		Settings.Enabled.spammer = spammer.getState() == 1;
		Settings.Enabled.tracer = tracer.getState() == 1;
		Settings.Enabled.render = render.getState() == 1;
		super.close();
	}
	
	/** Calculate the y-position of button x */
	private int mod(int x) {
		return x * 25;
	}
	
	/* On key press */
	@Override
	public void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE) close();
	}
	
	public void buttonClicked(Button clicked) {
		Maucros.getLogger().trace("Button clicked: " + clicked.getText(), this);
		if (clicked.equals(back)) close();
		else if (clicked.equals(nextPage)) setPage(1);
		else if (clicked.equals(prevPage)) setPage(0);
	}
	
	/** When the GUI is reopened. Unused in this menu. */
	protected void reopenedGui() {}
	
	/** Set the current page and revalidate the GUI. */
	public void setPage(int page) {
		GuiEnabled.page = page;
		revalidateGui();
	}
}

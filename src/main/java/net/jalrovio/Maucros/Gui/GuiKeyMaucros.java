package net.jalrovio.Maucros.Gui;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.basic.FocusedContainer;
import com.mcf.davidee.guilib.basic.Label;
import com.mcf.davidee.guilib.core.Button;
import com.mcf.davidee.guilib.core.Container;
import com.mcf.davidee.guilib.core.Widget;
import com.mcf.davidee.guilib.vanilla.ButtonVanilla;
import com.mcf.davidee.guilib.vanilla.ScrollbarVanilla;
import com.mcf.davidee.guilib.vanilla.TextFieldVanilla;

import java.util.ArrayList;
import java.util.List;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.FixedFocusableLabel;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro;
import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.resources.I18n;

import org.lwjgl.input.Keyboard;

/**
 * Lists the key maucros. The right column makes a new one (its key with the modifiers held, its
 * type and its text) for the add button; remove drops the one focused in the list.
 */
public class GuiKeyMaucros extends BasicScreen implements Button.ButtonHandler {
	private static final int[] MODIFIERS = { Keyboard.KEY_LSHIFT, Keyboard.KEY_RSHIFT, Keyboard.KEY_LCONTROL, Keyboard.KEY_RCONTROL, Keyboard.KEY_LMENU,
			Keyboard.KEY_RMENU };
	private Container c;
	private FocusedContainer list;
	private Label title, keyLabel;
	private ButtonVanilla setKey, add, remove, back;
	private StateButton type;
	private TextFieldVanilla text;
	private List<KeyMaucro> maucros;
	/** The new one's keys as the saved line names them ("K+LCONTROL"). */
	private String keys = "";
	private boolean waitingForKey;
	
	public GuiKeyMaucros(GuiConfig parent) {
		super(parent);
	}
	
	@Override
	protected void createGui() {
		Maucros.getLogger().debug("Creating GUI", this);
		c = new Container();
		list = new FocusedContainer(new ScrollbarVanilla(10), 14, 4);
		title = new Label(I18n.func_135052_a("conf.keymaucros.title"));
		keyLabel = new Label(I18n.func_135052_a("conf.keymaucros.key", keys), false);
		setKey = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.keymaucros.setkey"), this);
		type = new StateButton(I18n.func_135052_a("conf.keymaucros.type"), this, 0, "CC", "LUA");
		text = new TextFieldVanilla(150, 20, new TextFieldVanilla.VanillaFilter());
		text.setMaxLength(256);
		add = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.keymaucros.add"), this);
		remove = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.keymaucros.remove"), this);
		back = new ButtonVanilla(150, 20, I18n.func_135052_a("conf.back"), this);
		maucros = new ArrayList<KeyMaucro>();
		for (KeyMaucro km : Settings.KeyMaucros.getKeyMaucros())
			add(km);
		c.addWidgets(title, keyLabel, setKey, type, text, add, remove, back);
		// The list comes first so a click inside it is not taken by c
		containers.add(list);
		containers.add(c);
	}
	
	private void add(KeyMaucro km) {
		maucros.add(km);
		list.addWidgets(new FixedFocusableLabel(km.toString(), false));
	}
	
	@Override
	protected void revalidateGui() {
		int xp1 = field_146294_l / 2 - 162, xp2 = field_146294_l / 2 + 12, y = 45;
		title.setPosition(field_146294_l / 2, 15);
		for (Widget w : list.getWidgets()) {
			w.setPosition(xp1 + 5, y);
			y += 10;
		}
		keyLabel.setPosition(xp2, 45);
		setKey.setPosition(xp2, 60);
		type.setPosition(xp2, 85);
		text.setPosition(xp2, 110);
		add.setPosition(xp2, 150);
		remove.setPosition(xp1, 150);
		back.setPosition(xp1, 175);
		c.revalidate(0, 0, field_146294_l, field_146295_m);
		list.revalidate(xp1, 40, 150, 105);
	}
	
	/** Escape closes; after set key the next key but a modifier is taken, with the modifiers held. */
	@Override
	public void func_73869_a(char ch, int kc) {
		if (kc == Keyboard.KEY_ESCAPE) close();
		else if (waitingForKey) {
			String k = Keyboard.getKeyName(kc);
			for (int m : MODIFIERS)
				if (m == kc) return;
				else if (Keyboard.isKeyDown(m)) k += "+" + Keyboard.getKeyName(m);
			keys = k;
			waitingForKey = false;
			keyLabel.setText(I18n.func_135052_a("conf.keymaucros.key", keys));
		}
		else super.func_73869_a(ch, kc);
	}
	
	@Override
	public void close() {
		Maucros.getLogger().debug("Closing GUI and saving key maucros", this);
		Settings.KeyMaucros.init(maucros);
		Configurations.KeyMaucros.save();
		super.close();
	}
	
	@Override
	protected void reopenedGui() {}
	
	@Override
	public void buttonClicked(Button b) {
		if (b.equals(back)) close();
		else if (b.equals(setKey)) {
			waitingForKey = true;
			keyLabel.setText(I18n.func_135052_a("conf.keymaucros.presskey"));
		}
		else if (b.equals(add)) try {
			add(KeyMaucro.parseKeyMaucro(keys + ";" + text.getText(), KeyMaucro.Type.values()[type.getState()]));
			revalidateGui();
		}
		catch (KeyMaucro.KeyMaucroFormatException e) {
			Maucros.getLogger().debug("Not added: " + e.getMessage(), this);
		}
		else if (b.equals(remove)) {
			int i = list.getWidgets().indexOf(list.getFocusedWidget());
			if (i < 0) return;
			maucros.remove(i);
			list.deleteFocused();
			revalidateGui();
		}
	}
}

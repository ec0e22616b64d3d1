package net.jalrovio.Maucros.Gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mcf.davidee.guilib.basic.BasicScreen;
import com.mcf.davidee.guilib.core.Widget;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.FixedFocusableLabel;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestHost;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class GuiScreensTest {
	private Minecraft mc;
	private Maucros mod;
	
	@BeforeEach
	void start() throws Exception {
		mc = TestHost.game();
		mod = TestHost.start("maueventlib");
	}
	
	private static <T> T w(Object screen, String name) throws Exception {
		Field f = screen.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(screen);
	}
	
	private <T extends BasicScreen> T open(T s) {
		mc.func_147108_a(s);
		return s;
	}
	
	/** Clicks each widget, given as itself or by its field name. */
	private void click(BasicScreen s, Object... ws) throws Exception {
		for (Object o : ws) {
			Widget w = o instanceof Widget ? (Widget) o : w(s, (String) o);
			s.func_73864_a(w.x + 1, w.y + 1, 0);
		}
	}
	
	/** Drags the named slider to its right or left end. */
	private void slide(BasicScreen s, String name, boolean right) throws Exception {
		click(s, name);
		Widget w = w(s, name);
		s.func_146286_b(right ? w.x + w.width : w.x, w.y, 0);
	}
	
	/** Types the text; \b is Backspace, \33 Escape, \177 Delete. */
	private void type(String text) {
		for (char ch : text.toCharArray())
			mc.pressKey(ch, ch == '\b' ? Keyboard.KEY_BACK : ch == 27 ? Keyboard.KEY_ESCAPE : ch == 127 ? Keyboard.KEY_DELETE : 0);
	}
	
	@Test
	void configSavesItsWidgetsOverTwoPagesAndOpensItsScreens() throws Exception {
		Settings.MauChat.enabled = true;
		Settings.Autosoup.makeseemlegit = Settings.Blink.automated = Settings.Phase.automated = Settings.Phase.autoforward = false;
		GuiConfig g = open(new GuiConfig(mod));
		for (String s : "ause_delay fly_speed jump_height aattack_delay".split(" "))
			slide(g, s, true);
		slide(g, "spammer_delay", false);
		slide(g, "asoup_delay", false);
		click(g, "asoup_makeseemlegit", "fAndA");
		assertTrue(mc.field_71462_r instanceof GuiFriendsAndAttacking);
		click(g, "keyMaucros");
		assertTrue(mc.field_71462_r instanceof GuiKeyMaucros);
		click(g, "enableds");
		assertTrue(mc.field_71462_r instanceof GuiEnabled);
		click(g, "nextPage");
		slide(g, "blink_safety", true);
		slide(g, "flushLineCount", true);
		click(g, "blink_automated", "phase_automated", "phase_autoforward", "logType", "debugType", "mauchat");
		assertTrue(mc.field_71462_r instanceof GuiMauChatConfig);
		click(g, "usernameChanger");
		assertTrue(mc.field_71462_r instanceof GuiChangeUsername);
		click(g, "prevPage", "backTG");
		assertNull(mc.field_71462_r);
		Properties p = new Properties();
		p.load(new FileReader(new File(mc.field_71412_D, "config/Maucros/config.maudat")));
		String got = "";
		for (String k : ("autouse.delay fly.speed fly.jumpheight autoattack.delay spammer.delay autosoup.delay autosoup.makeseemlegit blink.safety "
				+ "dev.autoflushlog blink.automated phase.automated phase.autoforward dev.logtype dev.debugtype").split(" "))
			got += p.getProperty(k) + " ";
		assertEquals("500 " + Settings.Fly.getMaxSpeed() + " 10.0 500 1 20 true 10 100 true true true 1 1 ", got);
		Maucros.getLogger().setLogType(0);
		Maucros.getLogger().setDebugType(0);
	}
	
	@Test
	void usernameChangerReturnsToTheConfigScreen() throws Exception {
		GuiConfig g = open(new GuiConfig(mod));
		click(g, "nextPage", "usernameChanger");
		click((BasicScreen) mc.field_71462_r, "back");
		assertEquals(g, mc.field_71462_r);
		click(g, "prevPage", "backTG");
		assertNull(mc.field_71462_r);
	}
	
	@Test
	void enabledButtonsReachTheSettings() throws Exception {
		for (Field f : Settings.Enabled.class.getFields())
			f.setBoolean(null, false);
		GuiEnabled g = open(new GuiEnabled(null));
		for (Field f : GuiEnabled.class.getDeclaredFields())
			if (f.getType() == StateButton.class) click(g, f.getName());
		type("\33");
		for (Field f : Settings.Enabled.class.getFields()) {
			assertEquals(!f.getName().equals("gui"), f.getBoolean(null), f.getName());
			f.setBoolean(null, f.getName().equals("render"));
		}
	}
	
	@Test
	void friendsAreAddedTypedDeletedRemovedAndSaved() throws Exception {
		Settings.FandA.clearFriends();
		Settings.FandA.addFriend("Alice");
		Settings.FandA.addFriend("Bob");
		GuiFriendsAndAttacking g = open(new GuiFriendsAndAttacking(null));
		List<FixedFocusableLabel> friends = w(g, "friends");
		click(g, "addFriend");
		type("Cat\b\b\b");
		assertEquals("_", friends.get(2).getText());
		type("Dan");
		click(g, friends.get(0));
		type("\177");
		click(g, friends.get(0), "removeFriend");
		type("\33");
		Settings.FandA.clearFriends();
		Configurations.AttackAura.load();
		assertEquals(Arrays.asList("Dan"), Settings.FandA.getFriends());
	}
	
	@Test
	void mauChatServerWithAndWithoutPort() throws Exception {
		Settings.MauChat.ip = "a";
		Settings.MauChat.port = 29350;
		click(open(new GuiMauChatConfig(null)), "ipport");
		type("\bchat.host:4000\33");
		assertEquals("chat.host:4000", Settings.MauChat.ip + ":" + Settings.MauChat.port);
		click(open(new GuiMauChatConfig(null)), "ipport");
		type("\b\b\b\b\b\33");
		assertEquals("chat.host:29350", Settings.MauChat.ip + ":" + Settings.MauChat.port);
		click(open(new GuiMauChatConfig(null)), "ipport");
		type(":\33");
		assertEquals("chat.host:29350", Settings.MauChat.ip + ":" + Settings.MauChat.port);
	}
	
	private void changeUsername(String name, String password) throws Exception {
		GuiChangeUsername g = open(new GuiChangeUsername());
		click(g, "username");
		type(mc.field_71449_j.func_111285_a().replaceAll(".", "\b") + name);
		click(g, "password");
		type(password);
		click(g, "change");
		assertNull(mc.field_71462_r);
	}
	
	@Test
	void usernameOfflineWithASavedAltAndSignedIn() throws Exception {
		YggdrasilAuthenticationService.accounts.put("alt", "pw");
		YggdrasilAuthenticationService.accounts.put("main", "secret");
		Settings.Alts.addAlt("alt", "pw");
		changeUsername("Steve", "");
		assertEquals("Steve token:-:", mc.field_71449_j.func_111285_a() + " " + mc.field_71449_j.func_111286_b());
		changeUsername("alt", "");
		assertTrue(mc.field_71449_j.func_111286_b().startsWith("token:token-alt:"));
		changeUsername("main", "wrong");
		assertTrue(mc.field_71456_v.func_146158_b().lines.get(0).func_150260_c().contains("Sign-in as main refused"));
		assertEquals("alt", mc.field_71449_j.func_111285_a());
		assertNull(Settings.Alts.getPassword("main"));
		changeUsername("main", "secret");
		assertTrue(mc.field_71449_j.func_111286_b().startsWith("token:token-main:"));
		assertTrue(new String(Files.readAllBytes(new File(mc.field_71412_D, "config/Maucros/alts.maudat").toPath())).contains("main:secret"));
	}
}

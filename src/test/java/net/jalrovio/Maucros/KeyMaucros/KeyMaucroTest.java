package net.jalrovio.Maucros.KeyMaucros;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestHost;
import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.GuiConfig;
import net.jalrovio.Maucros.Gui.GuiKeyMaucros;
import net.jalrovio.Maucros.KeyMaucros.KeyMaucro.Type;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class KeyMaucroTest {
	private Minecraft mc;
	private Maucros mod;
	
	@BeforeEach
	void start() throws Exception {
		mc = TestHost.game();
		mod = TestHost.start();
	}
	
	private boolean shown(String text) {
		return mc.field_71456_v.func_146158_b().lines.stream().anyMatch(l -> l.func_150260_c().contains(text));
	}
	
	@Test
	void keyPressRunsTheChainOnlyWithItsShiftKey() throws Exception {
		Settings.KeyMaucros.init(Arrays.asList(KeyMaucro.parseKeyMaucro("K+LCONTROL;hi there;local just me;look -90 30;forward 3;wait 100;bye", Type.CC)));
		EntityClientPlayerMP p = mc.field_71439_g;
		mc.pressKey('k', Keyboard.KEY_K);
		mc.releaseKey(Keyboard.KEY_K);
		mc.pressKey('\0', Keyboard.KEY_LCONTROL);
		long t = System.currentTimeMillis();
		mc.pressKey('k', Keyboard.KEY_K);
		TestHost.await(() -> p.sentChat.contains("bye"));
		assertTrue(System.currentTimeMillis() - t >= 100);
		assertEquals(Arrays.asList("hi there", "bye"), p.sentChat);
		assertTrue(shown("just me"));
		assertArrayEquals(new double[] {-90, 30, 3.5, 64, 0.5}, new double[] {p.field_70177_z, p.field_70125_A, p.field_70165_t, p.field_70163_u, p.field_70161_v}, 1e-9);
	}
	
	@Test
	void aKeyRunsItsMaucroOncePerPressAndNotWhileAScreenIsOpen() throws Exception {
		Settings.KeyMaucros.init(Arrays.asList(KeyMaucro.parseKeyMaucro("K;hi", Type.CC)));
		mc.func_147108_a(new GuiKeyMaucros(null));
		mc.pressKey('k', Keyboard.KEY_K);
		mc.releaseKey(Keyboard.KEY_K);
		mc.func_147108_a(null);
		mc.pressKey('k', Keyboard.KEY_K);
		mc.releaseKey(Keyboard.KEY_K);
		TestHost.join("Key maucro");
		assertEquals(Arrays.asList("hi"), mc.field_71439_g.sentChat);
	}
	
	@Test
	void luaScriptUsesItsLibraries() throws Exception {
		File second = new File(LuaKeyMaucro.f, "second.lua"), out = new File(LuaKeyMaucro.f, "out");
		Files.write(second.toPath(), ("io.open('" + out + "', 'w'):close()").getBytes());
		Files.write(new File(LuaKeyMaucro.f, "first.lua").toPath(), ("location.setYaw(-90) location.setPitch(location.getYaw() + location.getX())"
				+ " thread.sleep(20) thread.create('" + second + "') mc.stop()").getBytes());
		KeyMaucro.parseKeyMaucro("J;first.lua", Type.LUA).run();
		TestHost.await(() -> out.exists() && !mc.field_71425_J);
		assertEquals(270.5f, mc.field_71439_g.field_70125_A);
		KeyMaucro.parseKeyMaucro("J;missing.lua", Type.LUA).run();
		TestHost.await(() -> shown("Key maucro failed"));
	}
	
	@Test
	void savedMaucrosLoadBackAndMalformedLinesAreSkipped() throws Exception {
		Settings.KeyMaucros.init(Arrays.asList(KeyMaucro.parseKeyMaucro("K+LCONTROL+LSHIFT;a|b;local c", Type.CC), KeyMaucro.parseKeyMaucro("J;x.lua", Type.LUA)));
		String saved = Settings.KeyMaucros.getKeyMaucros().toString();
		Configurations.KeyMaucros.save();
		Files.write(Configurations.getFile("keymaucros").toPath(), "CC|NOSUCHKEY;x\nLUA|J\nXX|J;x\n".getBytes(), StandardOpenOption.APPEND);
		Configurations.KeyMaucros.load();
		List<KeyMaucro> loaded = Settings.KeyMaucros.getKeyMaucros();
		assertEquals(saved, loaded.toString());
		assertArrayEquals(new int[] {Keyboard.KEY_LCONTROL, Keyboard.KEY_LSHIFT}, loaded.get(0).getShiftKeys());
		loaded.get(0).run();
		TestHost.await(() -> mc.field_71439_g.sentChat.contains("a|b"));
	}
	
	@Test
	void editorAddsOneThatIsSavedAndRemovesOne() throws Exception {
		Settings.KeyMaucros.init(Arrays.asList(KeyMaucro.parseKeyMaucro("J;old.lua", Type.LUA)));
		mc.func_147108_a(new GuiKeyMaucros(new GuiConfig(mod)));
		mc.field_71462_r.func_73864_a(45, 48, 0); // the old one in the list
		mc.field_71462_r.func_73864_a(50, 155, 0); // remove
		mc.field_71462_r.func_73864_a(220, 65, 0); // set key
		mc.pressKey('\0', Keyboard.KEY_LSHIFT);
		mc.pressKey('k', Keyboard.KEY_K);
		mc.field_71462_r.func_73864_a(220, 90, 0); // type: LUA
		mc.field_71462_r.func_73864_a(220, 115, 0); // text
		for (char ch : "run.lua".toCharArray())
			mc.pressKey(ch, Keyboard.KEY_NONE);
		mc.field_71462_r.func_73864_a(220, 155, 0); // add
		mc.pressKey('\0', Keyboard.KEY_ESCAPE);
		assertTrue(mc.field_71462_r instanceof GuiConfig);
		assertEquals(Arrays.asList("LUA|K+LSHIFT;run.lua"), Files.readAllLines(Configurations.getFile("keymaucros").toPath()));
		assertEquals("[LUA|K+LSHIFT;run.lua]", Settings.KeyMaucros.getKeyMaucros().toString());
	}
}

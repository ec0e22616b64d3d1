package net.jalrovio.Maucros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLModDisabledEvent;
import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.MauLogger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class MaucrosTest {
	private static List<Object> fml() {
		return FMLCommonHandler.instance().bus().getListeners();
	}
	
	private static List<Object> forge() {
		return MinecraftForge.EVENT_BUS.getListeners();
	}
	
	@Test
	void theLaunchWithTheLicenceRefusedLeavesTheModOff() throws Exception {
		File dir = TestHost.game().field_71412_D;
		TestHost.licence(false);
		Main.main(new String[] {dir.getPath()});
		assertTrue(fml().isEmpty() && forge().isEmpty(), fml() + " " + forge());
		assertFalse(new File(dir, "config/Maucros/config.maudat").exists());
	}
	
	@Test
	void preInitLoadsTheConfigFilesAndPostInitDropsFeaturesWhoseModIsNotLoaded() throws Exception {
		TestHost.game();
		File dir = Configurations.getWorkDir();
		Files.write(new File(dir, "config.maudat").toPath(), Arrays.asList("fly.maxspeed=10", "fly.speed=7"));
		Files.write(new File(dir, "friends.maudat").toPath(), Arrays.asList("Zed"));
		Files.write(new File(dir, "alts.maudat").toPath(), Arrays.asList("alt:pw"));
		Files.write(new File(dir, "keymaucros.maudat").toPath(), Arrays.asList("CC|K+LCONTROL;hi"));
		Settings.FandA.clearFriends();
		TestHost.start("guilib", "maueventlib");
		assertEquals(7, Settings.Fly.getSpeed());
		assertEquals(Arrays.asList("Zed"), Settings.FandA.getFriends());
		assertEquals("pw", Settings.Alts.getPassword("alt"));
		assertEquals("[CC|K+LCONTROL;hi]", Settings.KeyMaucros.getKeyMaucros().toString());
		assertTrue(Settings.Enabled.gui && Settings.MauChat.enabled);
		
		TestHost.game();
		TestHost.start("maueventlib");
		assertTrue(!Settings.Enabled.gui && Settings.MauChat.enabled);
		TestHost.game();
		TestHost.start("guilib");
		assertTrue(Settings.Enabled.gui && !Settings.MauChat.enabled);
	}
	
	@Test
	void initRegistersListenersAndKeysAndDeactivateSavesAndUnregisters() throws Exception {
		Minecraft mc = TestHost.game();
		Maucros mod = TestHost.start("guilib", "maueventlib");
		assertEquals(Arrays.<Object> asList(mod.tickl, mod.kil), fml());
		assertEquals(Arrays.<Object> asList(mod.orl, mod.wrl, mod.icl, mod.gol, mod.ocl), forge());
		assertEquals(18, ClientRegistry.keyBindings.size());
		HashSet<String> categories = new HashSet<String>();
		for (KeyBinding k : ClientRegistry.keyBindings)
			categories.add(k.func_151466_e());
		assertEquals(new HashSet<String>(Arrays.asList("key.maucros.categories.tools", "key.maucros.categories.hacks")), categories);
		
		MauLogger.flushLineCount = 0;
		MauLogger.printChat(new ChatComponentText("last line shown"));
		Main.post(mod, new FMLModDisabledEvent());
		MauLogger.flushLineCount = 10;
		assertTrue(fml().isEmpty() && forge().isEmpty(), fml() + " " + forge());
		for (String f : new String[] {"config", "friends", "keymaucros", "mauchat"})
			assertTrue(new File(mc.field_71412_D, "config/Maucros/" + f + ".maudat").exists(), f);
		String chatLog = "";
		for (File f : new File(mc.field_71412_D, "logs/Chat").listFiles())
			chatLog += new String(Files.readAllBytes(f.toPath()), "UTF-8");
		assertTrue(chatLog.contains("last line shown"), chatLog);
	}
	
	@Test
	void theSecondStartReadsBackTheEmptyMauChatNameAndPasswordSaved() throws Exception {
		TestHost.game();
		Settings.MauChat.username = "";
		Settings.MauChat.password = new byte[0];
		Main.post(TestHost.start("maueventlib"), new FMLModDisabledEvent());
		Settings.MauChat.username = "old";
		assertTrue(TestHost.start("maueventlib").ocl != null);
		assertEquals("", Settings.MauChat.username + new String(Settings.MauChat.password));
	}
}

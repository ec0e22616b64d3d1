package net.jalrovio.Maucros.Config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestHost;
import net.jalrovio.Maucros.Misc.MauLogger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigurationsTest {
	@BeforeEach
	void start() throws Exception {
		TestHost.game();
		TestHost.start();
	}
	
	@Test
	void genericSavesAndLoadsEveryKey() {
		Settings.FandA.delay = 321;
		Settings.FandA.range = 7;
		Settings.FandA.attackmonsters = false;
		Settings.FandA.attackpassives = true;
		Settings.FandA.attackplayers = false;
		Settings.Autosoup.delay = 222;
		Settings.Autosoup.makeseemlegit = true;
		Settings.Fly.setMaxSpeed(12);
		Settings.Fly.setMinSpeed(2);
		Settings.Fly.setSpeed(11);
		Settings.Fly.jumpHeight = 1.5;
		Settings.Blink.safetyLevel = 4;
		Settings.Blink.automated = true;
		Settings.Phase.automated = true;
		Settings.Phase.autoforward = true;
		Settings.Delay.autouse = 44;
		Settings.Autoattack.delay = 55;
		Settings.Delay.spammer = 666;
		Maucros.getLogger().setDebugType(2);
		Maucros.getLogger().setLogType(1);
		MauLogger.flushLineCount = 33;
		Configurations.Generic.save();
		
		Settings.FandA.delay = Settings.FandA.range = Settings.Autosoup.delay = Settings.Blink.safetyLevel = 1;
		Settings.Delay.autouse = Settings.Autoattack.delay = Settings.Delay.spammer = MauLogger.flushLineCount = 1;
		Settings.FandA.attackmonsters = Settings.FandA.attackplayers = true;
		Settings.FandA.attackpassives = Settings.Autosoup.makeseemlegit = Settings.Blink.automated = false;
		Settings.Phase.automated = Settings.Phase.autoforward = false;
		Settings.Fly.setMinSpeed(1);
		Settings.Fly.setMaxSpeed(10);
		Settings.Fly.setSpeed(3);
		Settings.Fly.jumpHeight = 0;
		Maucros.getLogger().setDebugType(0);
		Maucros.getLogger().setLogType(0);
		Configurations.Generic.load();
		
		assertEquals(Arrays.asList(321, 7, 222, 4, 44, 55, 666, 33, 11, 12, 2, 2, 1), Arrays.asList(Settings.FandA.delay, Settings.FandA.range,
				Settings.Autosoup.delay, Settings.Blink.safetyLevel, Settings.Delay.autouse, Settings.Autoattack.delay, Settings.Delay.spammer,
				MauLogger.flushLineCount, Settings.Fly.getSpeed(), Settings.Fly.getMaxSpeed(), Settings.Fly.getMinSpeed(),
				Maucros.getLogger().getDebugType(), Maucros.getLogger().getLogType()));
		assertEquals(Arrays.asList(false, true, false, true, true, true, true), Arrays.asList(Settings.FandA.attackmonsters,
				Settings.FandA.attackpassives, Settings.FandA.attackplayers, Settings.Autosoup.makeseemlegit, Settings.Blink.automated,
				Settings.Phase.automated, Settings.Phase.autoforward));
		assertEquals(1.5, Settings.Fly.jumpHeight);
		Maucros.getLogger().setDebugType(0);
		Maucros.getLogger().setLogType(0);
	}
	
	@Test
	void friendsSaveLeavesOutEmptyNames() {
		Settings.FandA.clearFriends();
		for (String f : new String[] {"Alice", "", "_", " Bob "})
			Settings.FandA.addFriend(f);
		Configurations.AttackAura.save();
		Settings.FandA.clearFriends();
		Configurations.AttackAura.load();
		assertEquals(Arrays.asList("Alice", "Bob"), Settings.FandA.getFriends());
	}
	
	@Test
	void altsKeepAColonInsideThePassword() {
		Settings.Alts.addAlt("alt1", "pa:ss:word");
		Configurations.Alts.save();
		Settings.Alts.addAlt("alt1", "changed");
		Configurations.Alts.load();
		assertEquals("pa:ss:word", Settings.Alts.getPassword("alt1"));
	}
	
	@Test
	void mauChatSavesAndLoadsServerNameAndPassword() {
		Settings.MauChat.ip = "chat.localhost";
		Settings.MauChat.port = 4000;
		Settings.MauChat.username = "Näme";
		Settings.MauChat.password = new byte[] {1, -2, 127, -128};
		Configurations.MauChat.save();
		Settings.MauChat.ip = "x";
		Settings.MauChat.port = 1;
		Settings.MauChat.username = "";
		Settings.MauChat.password = new byte[0];
		Configurations.MauChat.load();
		assertEquals("chat.localhost:4000 Näme", Settings.MauChat.ip + ":" + Settings.MauChat.port + " " + Settings.MauChat.username);
		assertArrayEquals(new byte[] {1, -2, 127, -128}, Settings.MauChat.password);
	}
	
	@Test
	void loggerKeepsDebugLinesByTypeAndFlushesAfterTheLineCount() throws Exception {
		java.io.File dir = new java.io.File(net.minecraft.client.Minecraft.func_71410_x().field_71412_D, "logs/Test");
		TestHost.delete(dir);
		MauLogger.flushLineCount = 3;
		MauLogger log = new MauLogger("Test");
		java.io.File file = dir.listFiles()[0];
		log.setDebugType(1);
		log.debug("debug one");
		log.trace("trace one");
		assertEquals(0, file.length());
		log.info("info");
		assertEquals(0, file.length());
		log.setDebugType(2);
		log.trace("trace two", this);
		String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
		assertTrue(text.contains("debug one") && text.contains("info") && text.contains("[ConfigurationsTest] trace two"), text);
		assertFalse(text.contains("trace one"));
		log.setDebugType(0);
		log.debug("debug two");
		log.close();
		assertFalse(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").contains("debug two"));
	}
}

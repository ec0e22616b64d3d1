package net.jalrovio.Maucros.Listeners;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.input.Keyboard.*;

import java.lang.reflect.Field;
import java.util.List;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.TestHost;
import net.jalrovio.Maucros.Config.Settings.*;
import net.jalrovio.Maucros.Gui.GuiConfig;
import net.jalrovio.Maucros.Misc.Actions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.util.MovingObjectPosition;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListenersTest {
	Minecraft mc;
	Maucros mod;
	EntityClientPlayerMP p;
	
	@BeforeEach
	void start() throws Exception {
		mc = TestHost.game();
		mod = TestHost.start("guilib");
		p = mc.field_71439_g;
	}
	
	@BeforeEach
	@AfterEach
	void reset() throws Exception {
		for (Field f : Enabled.class.getFields())
			f.setBoolean(null, f.getName().matches("gui|render"));
		Fly.jumpHeight = Minecraft.skew = Blink.safetyLevel = 0;
		Fly.realFly = Fly.nofall = Phase.automated = Phase.autoforward = Blink.automated = Autosoup.makeseemlegit = false;
		Fly.setSpeed(5);
	}
	
	/** Presses the keys in turn, Shift held till the end. */
	void press(int... keys) {
		for (int k : keys) {
			mc.pressKey(' ', k);
			if (k != KEY_LSHIFT) mc.releaseKey(k);
		}
		mc.releaseKey(KEY_LSHIFT);
	}
	
	Entity spawn(Entity e, double dx) {
		e.func_70107_b(0.5 + dx, 64, 0.5);
		mc.field_71441_e.func_72838_d(e);
		return e;
	}
	
	@Test
	void eachKeyDoesItsJob() {
		mod.kb.getKeyBinding(mod.kb.TRACER).func_151462_b(KEY_T);
		mod.kb.getKeyBinding(mod.kb.GAMEMODE).func_151462_b(KEY_J);
		press(KEY_PERIOD, KEY_COMMA, KEY_L, KEY_H, KEY_INSERT, KEY_G, KEY_T, KEY_M, KEY_F, KEY_PRIOR, KEY_PRIOR, KEY_NEXT);
		assertEquals(asList(true, true, true, true, true, true, true, true, true, 6), asList(Enabled.autouse, Enabled.autoattack, Enabled.attackaura,
				Enabled.autosoup, Enabled.spammer, Enabled.playerESP, Enabled.tracer, Fly.nofall, Enabled.fly, Fly.getSpeed()));
		press(KEY_LSHIFT, KEY_F);
		press(KEY_PERIOD, KEY_J);
		mc.field_71442_b.creative = true;
		press(KEY_J);
		assertTrue(Fly.realFly && Enabled.fly && !Enabled.autouse);
		assertEquals(asList("/gamemode creative", "/gamemode survival"), p.sentChat);
		press(KEY_F4);
		assertTrue(mc.field_71462_r instanceof GuiConfig);
		mc.func_147108_a(null);
		Enabled.gui = false;
		press(KEY_F4, KEY_O);
		assertNull(mc.field_71462_r);
		// The quarrier runs, or just ended.
		assertTrue(mod.scripter.getActiveType() == 0 || !mod.scripter.canActivate());
	}
	
	/** Actions.fly() as the player's patch calls it; then the motion applied. */
	double[] fly() {
		Actions.fly();
		p.func_70107_b(p.field_70165_t + p.field_70159_w, p.field_70163_u + p.field_70181_x, p.field_70161_v + p.field_70179_y);
		return new double[] {p.field_70165_t, p.field_70163_u, p.field_70161_v};
	}
	
	@Test
	void flyMovesThePlayerByTheKeysHeld() {
		press(KEY_F, KEY_PRIOR);
		mc.pressKey(' ', KEY_W);
		fly();
		mc.pressKey(' ', KEY_SPACE);
		assertArrayEquals(new double[] {0.5, 65.2, 1.7}, fly(), 1e-9);
		press(KEY_LSHIFT, KEY_F);
		assertArrayEquals(new double[] {0.5, 65.8, 2.3}, fly(), 1e-9);
	}
	
	@Test
	void blinkHoldsPacketsAndReleasesThemInOrder() {
		Packet a = new Packet() {}, b = new Packet() {};
		press(KEY_B);
		Actions.blink(a);
		Actions.blink(b);
		press(KEY_B);
		Blink.safetyLevel = 1;
		press(KEY_B);
		Actions.blink(b);
		Minecraft.skew = 1001;
		Actions.blink(a);
		assertEquals(asList(a, b, b, a), p.field_71174_a.field_147302_e.sent);
		assertFalse(Enabled.blink);
	}
	
	@Test
	void phaseGoesThroughWallsAndShiftStopsAutoPhase() throws Exception {
		for (int i = 0; i < 4; i++)
			mc.field_71441_e.func_147449_b(0, 64 + i % 2, 1 + i / 2 * 2, Blocks.field_150348_b);
		press(KEY_N);
		assertEquals(2.5, p.field_70161_v);
		Phase.automated = Phase.autoforward = true;
		press(KEY_N);
		p.field_70123_F = true;
		TestHost.await(() -> p.field_70161_v == 4.5 && mc.field_71474_y.field_74351_w.func_151470_d());
		press(KEY_LSHIFT, KEY_N);
		TestHost.await(() -> !mod.act.isPhasing() && !mc.field_71474_y.field_74351_w.func_151470_d());
	}
	
	@Test
	void autouseAutoattackAndSpammerKeepTheirOwnDelays() {
		p.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151048_u, 1);
		p.lookingAt = new MovingObjectPosition(spawn(new EntityMob(null), 2));
		mc.field_71456_v.func_146158_b().func_146239_a("hi");
		Enabled.autouse = Enabled.autoattack = Enabled.spammer = true;
		Delay.autouse = Autoattack.delay = 100;
		Delay.spammer = 150;
		String counts = "";
		for (long skew : new long[] {0, 0, 101, 202}) {
			if (skew == 202) Autoattack.delay = 1000;
			Minecraft.skew = skew;
			mc.func_71407_l();
			counts += mc.field_71442_b.used.size() + "" + mc.field_71442_b.attacked.size() + p.sentChat.size() + " ";
		}
		assertEquals("111 111 221 322 ", counts);
	}
	
	@Test
	void turningAutoattackOffLetsTheAttackKeyGo() {
		Enabled.autoattack = true;
		mc.func_71407_l();
		assertTrue(mc.field_71474_y.field_74312_F.func_151470_d());
		press(KEY_COMMA);
		assertFalse(Enabled.autoattack || mc.field_71474_y.field_74312_F.func_151470_d());
	}
	
	@Test
	void attackAuraHitsTargetsInRangeButFriends() {
		FandA.attackmonsters = FandA.attackplayers = !(FandA.attackpassives = false);
		FandA.addFriend("Friend");
		Entity fireball = spawn(new EntityFireball(null), 1), mob = spawn(new EntityMob(null), 2), foe = spawn(new EntityOtherPlayerMP(null, "Foe"), 1);
		spawn(new EntityAnimal(null), 1);
		spawn(new EntityOtherPlayerMP(null, "Friend"), 1);
		spawn(new EntityMob(null), 9);
		Enabled.attackaura = true;
		mc.func_71407_l();
		assertEquals(asList(fireball, mob, foe), mc.field_71442_b.attacked);
	}
	
	@Test
	void autosoupEatsThenRefills() throws Exception {
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[0] = inv[9] = new ItemStack(Items.field_151009_A, 1);
		p.health = 10;
		Enabled.autosoup = true;
		Autosoup.delay = 0;
		mc.func_71407_l();
		TestHost.join("Souper Thread");
		TestHost.join("Refill thread");
		assertEquals(asList(17F, Items.field_151009_A, null), asList(p.health, inv[0].func_77973_b(), inv[9]));
		// Legit mode skips it while refilling, then goes on.
		inv[0] = null;
		inv[10] = new ItemStack(Items.field_151009_A, 1);
		p.health = 10;
		mc.func_71407_l();
		TestHost.await(() -> inv[0] != null && inv[0].func_77973_b() == Items.field_151009_A);
		for (boolean legit : new boolean[] {true, false}) {
			Autosoup.makeseemlegit = legit;
			mc.func_71407_l();
			TestHost.join("Souper Thread");
			assertEquals(legit ? 10F : 17F, p.health);
		}
	}
	
	@Test
	void legitRefillPicksEachSlotOnce() throws Exception {
		ItemStack[] inv = p.field_71071_by.field_70462_a;
		inv[35] = new ItemStack(Items.field_151009_A, 1);
		p.health = 10;
		Enabled.autosoup = Autosoup.makeseemlegit = true;
		mc.func_71407_l();
		TestHost.join("Refill thread");
		assertNull(inv[35]);
	}
	
	@Test
	void aScreenOrTheScriptKeyPausesTheRunningScript() throws Exception {
		mc.field_71441_e.func_147449_b(-1, 63, -1, Blocks.field_150348_b);
		press(KEY_O);
		assertEquals(0, mod.scripter.getActiveType());
		mc.func_147108_a(new GuiConfig(mod));
		assertTrue(mod.scripter.isPaused());
		mc.func_147108_a(null);
		assertFalse(mod.scripter.isPaused());
		press(KEY_O);
		assertTrue(mod.scripter.isPaused());
		press(KEY_O);
		assertFalse(mod.scripter.isPaused());
		TestHost.await(() -> mod.scripter.getActiveType() == -1);
	}
	
	@Test
	void overlayEspAndTracer() {
		FandA.addFriend("Friend");
		spawn(new EntityOtherPlayerMP(null, "Friend"), 3);
		spawn(new EntityOtherPlayerMP(null, "Foe"), -3);
		RenderManager.field_78726_c = 1.62;
		Enabled.fly = Enabled.blink = Enabled.playerESP = Enabled.tracer = true;
		mc.renderFrame();
		Enabled.render = false;
		mc.renderFrame();
		assertEquals(asList("Fly (speed 5)", "Blink", "Player ESP", "Tracer"), mc.field_71466_p.drawn);
		List<Tessellator.Draw> d = Tessellator.field_78398_a.draws;
		assertArrayEquals(new double[] {3.2, 62.38, 0.2}, d.get(0).vertices.get(0), 1e-6);
		assertArrayEquals(new double[] {0, 1, 0, 1}, d.get(8).color);
		assertArrayEquals(new double[] {0, 1.62, 0}, d.get(9).vertices.get(0));
		assertArrayEquals(new double[] {3.5, 64.9, 0.5}, d.get(9).vertices.get(1), 1e-6);
		assertArrayEquals(new double[] {1, 0, 0, 1}, d.get(19).color);
	}
}

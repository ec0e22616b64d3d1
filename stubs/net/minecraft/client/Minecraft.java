/*
 * Stand-in for the Minecraft 1.7.10 client (the host). Its state is plain fields a run sets; the
 * run drives it by pressing keys, running ticks and rendering frames, as the game loop does.
 */
package net.minecraft.client;

import java.io.File;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class Minecraft {
	private static Minecraft instance;
	public final File field_71412_D;
	public EntityClientPlayerMP field_71439_g;
	public WorldClient field_71441_e;
	public PlayerControllerMP field_71442_b;
	public GameSettings field_71474_y = new GameSettings();
	public GuiIngame field_71456_v = new GuiIngame();
	public EntityRenderer field_71460_t = new EntityRenderer();
	public FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	public boolean field_71415_G, field_71425_J = true;
	/** The session: the game keeps it private final; the mod's access transformer opens it. */
	public Session field_71449_j = new Session("Player", "0", "-", "legacy");

	public Minecraft(File dataDir) {
		field_71412_D = dataDir;
		instance = this;
	}

	/** getMinecraft */
	public static Minecraft func_71410_x() {
		return instance;
	}

	/** Milliseconds a run adds to the system time. */
	public static long skew;

	/** getSystemTime */
	public static long func_71386_F() {
		return System.currentTimeMillis() + skew;
	}

	/** Joins a world as the named player, with the game focused. */
	public void joinWorld(String playerName) {
		field_71441_e = new WorldClient();
		field_71439_g = new EntityClientPlayerMP(field_71441_e, playerName);
		field_71439_g.func_70107_b(0.5, 64, 0.5);
		field_71441_e.func_72838_d(field_71439_g);
		field_71442_b = new PlayerControllerMP(field_71441_e);
		field_71415_G = true;
	}

	/** displayGuiScreen: posts GuiOpenEvent, then opens the screen it holds (null closes). */
	public void func_147108_a(GuiScreen gui) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		GuiOpenEvent e = new GuiOpenEvent(gui);
		if (MinecraftForge.EVENT_BUS.post(e)) return;
		field_71462_r = e.gui;
		field_71415_G = e.gui == null && field_71441_e != null;
		if (e.gui != null) e.gui.func_146280_a(this, 400, 240);
	}

	/** A key goes down: the open screen takes it as typed, else key bindings see it, then FML's key input event. */
	public void pressKey(char c, int key) {
		Keyboard.held.add(key);
		if (field_71462_r != null) field_71462_r.func_73869_a(c, key);
		else {
			KeyBinding.func_74510_a(key, true);
			KeyBinding.func_74507_a(key);
			keyInput(key, true);
		}
	}

	public void releaseKey(int key) {
		Keyboard.held.remove(key);
		KeyBinding.func_74510_a(key, false);
		if (field_71462_r == null) keyInput(key, false);
	}

	/** FML's key input event, posted for each key event read while no screen is open. */
	private void keyInput(int key, boolean down) {
		Keyboard.eventKey = key;
		Keyboard.eventKeyState = down;
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	/** runTick: the client tick's start and end events. */
	public void func_71407_l() {
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** One frame: the world's last render event, then the overlay's text. */
	public void renderFrame() {
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
	}

	/** shutdown */
	public void func_71400_g() {
		field_71425_J = false;
	}
}

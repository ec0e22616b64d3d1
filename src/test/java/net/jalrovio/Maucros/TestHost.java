package net.jalrovio.Maucros;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

/** The tests' one way past the licence, and a fresh stand-in game for each test. */
public class TestHost {
	private static File gameDir;
	
	/** Sets the licensor's two private fields: the test's own call, nothing else sets them. */
	public static void licence(boolean granted) {
		try {
			for (String[] f : new String[][] {{"licenced", "" + granted}, {"ksd", "" + !granted}}) {
				Field field = MaucrosLicensor.class.getDeclaredField(f[0]);
				field.setAccessible(true);
				field.setBoolean(null, Boolean.parseBoolean(f[1]));
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
	
	/** A fresh game in the one test game dir (its config emptied), with a world joined and both buses cleared. */
	public static Minecraft game() throws IOException {
		if (gameDir == null) gameDir = Files.createTempDirectory("maucros-game").toFile();
		delete(new File(gameDir, "config"));
		FMLCommonHandler.instance().bus().getListeners().clear();
		MinecraftForge.EVENT_BUS.getListeners().clear();
		ClientRegistry.keyBindings.clear();
		Loader.loadedMods.clear();
		Keyboard.held.clear();
		Tessellator.field_78398_a.draws.clear();
		Minecraft mc = new Minecraft(gameDir);
		mc.joinWorld("Player");
		return mc;
	}
	
	/** Behind the licence, the mod started as the host starts it, with the named mods loaded. */
	public static Maucros start(String... loadedMods) {
		licence(true);
		Maucros mod = new Maucros();
		Loader.loadedMods.add("Maucros");
		for (String m : loadedMods)
			Loader.loadedMods.add(m);
		try {
			Main.post(mod, new FMLPreInitializationEvent("Maucros"));
			Main.post(mod, new FMLInitializationEvent());
			Main.post(mod, new FMLPostInitializationEvent());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return mod;
	}
	
	/** Waits up to 2 s for what another thread does. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++)
			Thread.sleep(5);
		if (!done.getAsBoolean()) throw new AssertionError("timed out");
	}
	
	/** Waits for the threads of that name to end. */
	public static void join(String thread) throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals(thread)) t.join();
	}
	
	public static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) for (File c : children)
			delete(c);
		f.delete();
	}
}

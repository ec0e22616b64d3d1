/*
 * Stand-in for the host's start (the game with FML): starts the licence stand-in, gives the loading
 * plugin its turn, constructs the @Mod class, posts pre-init, init and post-init, runs a few client
 * ticks in a world, posts FMLModDisabledEvent, and prints what happened.
 */
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLModDisabledEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import server.LicenceServer;

public class Main {
	/**
	 * Only a game directory is taken here, as the first argument with run as its default; the
	 * game's Main parses named options such as --gameDir.
	 */
	public static void main(String[] args) throws Exception {
		File gameDir = new File(args.length > 0 ? args[0] : "run").getAbsoluteFile();
		if (System.getProperty("maucros.licence.host") == null) System.setProperty("maucros.licence.host", "localhost");
		LicenceServer licence = new LicenceServer();
		licence.start();
		System.setProperty("user.dir", gameDir.getPath());
		Minecraft mc = new Minecraft(gameDir);

		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(System.getProperty("fml.coreMods.load", "net.jalrovio.Maucros.ASM.MaucrosLoadingPlugin")).newInstance();
		plugin.injectData(new HashMap<String, Object>());
		for (String t : plugin.getASMTransformerClass())
			System.out.println("[host] transformer " + Class.forName(t).newInstance().getClass().getName());
		if (plugin.getAccessTransformerClass() != null) System.out.println("[host] access transformer " + Class.forName(plugin.getAccessTransformerClass()).newInstance().getClass().getName());

		Object mod = Class.forName(System.getProperty("fml.modClass", "net.jalrovio.Maucros.Maucros")).newInstance();
		String modid = mod.getClass().getAnnotation(Mod.class).modid();
		Loader.loadedMods.add(modid);
		Loader.loadedMods.add("guilib");
		Loader.loadedMods.add("maueventlib");
		post(mod, new FMLPreInitializationEvent(modid));
		post(mod, new FMLInitializationEvent());
		post(mod, new FMLPostInitializationEvent());
		System.out.println("[host] " + modid + " loaded: " + FMLCommonHandler.instance().bus().getListeners().size() + " FML bus and "
				+ MinecraftForge.EVENT_BUS.getListeners().size() + " Forge bus listeners");

		mc.joinWorld("Player");
		for (int i = 0; i < 5; i++)
			mc.func_71407_l();
		mc.renderFrame();
		System.out.println("[host] 5 client ticks run; chat shown: " + mc.field_71456_v.func_146158_b().lines);

		post(mod, new FMLModDisabledEvent());
		System.out.println("[host] " + modid + " disabled: " + FMLCommonHandler.instance().bus().getListeners().size() + " FML bus and "
				+ MinecraftForge.EVENT_BUS.getListeners().size() + " Forge bus listeners left; config written: "
				+ new File(gameDir, "config/" + modid + "/config.maudat").exists());
		licence.close();
	}

	/** Posts an FML lifecycle event to the mod's @Mod.EventHandler methods. */
	public static void post(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
	}
}

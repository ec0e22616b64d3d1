package net.jalrovio.Maucros.Gui;

import net.minecraft.client.gui.GuiScreen;

/* Placeholder: to be written. */
public class GuiKeyMaucros extends GuiScreen {
	public GuiKeyMaucros(GuiConfig parent) {}
}

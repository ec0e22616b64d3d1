/* Stand-in for Forge's RenderGameOverlayEvent (the host's). */
package net.minecraftforge.client.event;

import java.util.ArrayList;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		ALL, TEXT
	}

	public final ElementType type;
	public final float partialTicks;

	public RenderGameOverlayEvent(ElementType type, float partialTicks) {
		this.type = type;
		this.partialTicks = partialTicks;
	}

	public static class Text extends RenderGameOverlayEvent {
		public final ArrayList<String> left = new ArrayList<String>(), right = new ArrayList<String>();

		public Text(float partialTicks) {
			super(ElementType.TEXT, partialTicks);
		}
	}
}

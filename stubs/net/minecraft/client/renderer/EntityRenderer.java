/* Stand-in for the game's EntityRenderer (the renderer's): draws nothing. */
package net.minecraft.client.renderer;

public class EntityRenderer {
	/** disableLightmap */
	public void func_78483_a(double partialTicks) {}

	/** enableLightmap */
	public void func_78463_b(double partialTicks) {}
}

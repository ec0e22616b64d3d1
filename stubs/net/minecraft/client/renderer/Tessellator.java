/* Stand-in for the game's Tessellator (the renderer's): draws nothing, keeps each draw's mode, colour and vertices. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	public static class Draw {
		public final int mode;
		public final double[] color = GL11.color;
		public final List<double[]> vertices = new ArrayList<double[]>();

		Draw(int mode) {
			this.mode = mode;
		}
	}

	/** The draws finished since a run last cleared the list. */
	public final List<Draw> draws = new ArrayList<Draw>();
	private Draw current;

	/** startDrawingQuads */
	public void func_78382_b() {
		func_78371_b(GL11.GL_QUADS);
	}

	/** startDrawing */
	public void func_78371_b(int mode) {
		current = new Draw(mode);
	}

	/** addVertex */
	public void func_78377_a(double x, double y, double z) {
		current.vertices.add(new double[] {x, y, z});
	}

	/** draw */
	public int func_78381_a() {
		draws.add(current);
		return current.vertices.size();
	}
}

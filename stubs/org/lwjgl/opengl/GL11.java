/* Stand-in for LWJGL's GL11 (the renderer): draws nothing, keeps the current colour. */
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LINES = 1, GL_LINE_STRIP = 3, GL_QUADS = 7, GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303,
			GL_LINE_SMOOTH = 0xB20, GL_LIGHTING = 0xB50, GL_DEPTH_TEST = 0xB71, GL_BLEND = 0xBE2, GL_TEXTURE_2D = 0xDE1;

	/** The colour the last glColor4d set: red, green, blue, alpha. */
	public static double[] color = new double[4];

	public static void glColor4d(double r, double g, double b, double a) {
		color = new double[] {r, g, b, a};
	}

	public static void glPushMatrix() {}

	public static void glPopMatrix() {}

	public static void glEnable(int cap) {}

	public static void glDisable(int cap) {}

	public static void glBlendFunc(int src, int dst) {}

	public static void glLineWidth(float width) {}

	public static void glDepthMask(boolean flag) {}

	public static void glTranslated(double x, double y, double z) {}
}

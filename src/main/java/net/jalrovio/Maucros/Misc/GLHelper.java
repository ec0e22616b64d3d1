package net.jalrovio.Maucros.Misc;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

public class GLHelper {
	
	// BoundingBox Renderer
	public static void drawBoundingBox(AxisAlignedBB aabb, double r, double g, double b) {
		Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0D);
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glLineWidth(1.5F);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glColor4d(r, g, b, 0.1825f);
		drawBoundingBoxFilling(aabb);
		GL11.glColor4d(r, g, b, 1F);
		drawBoundingBoxOutline(aabb);
		GL11.glLineWidth(2.0F);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0D);
	}
	
	public static void drawLine(double x, double y, double z, double x1, double y1, double z1, float thickness, int r, int g, int b, float alpha) {
		Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0D);
		
		GL11.glPushMatrix();
		GL11.glTranslated(-x, -y, -z);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glLineWidth(thickness);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glColor4d(r, g, b, alpha);
		
		Tessellator t = Tessellator.field_78398_a;
		t.func_78371_b(GL11.GL_LINES);
		t.func_78377_a(x, y, z);
		t.func_78377_a(x1, y1, z1);
		t.func_78381_a();
		
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0D);
	}
	
	public static void drawBoundingBoxFilling(AxisAlignedBB aabb) {
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78382_b();
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
	}
	
	public static void drawBoundingBoxOutline(AxisAlignedBB aabb) {
		Tessellator t = Tessellator.field_78398_a;
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78371_b(GL11.GL_LINE_STRIP);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78381_a();
		t.func_78371_b(GL11.GL_LINES);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72339_c - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72336_d - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72338_b - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78377_a(aabb.field_72340_a - RenderManager.field_78725_b, aabb.field_72337_e - RenderManager.field_78726_c, aabb.field_72334_f - RenderManager.field_78723_d);
		t.func_78381_a();
	}
	// BoundingBox Renderer
}

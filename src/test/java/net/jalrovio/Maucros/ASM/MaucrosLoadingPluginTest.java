package net.jalrovio.Maucros.ASM;

import static org.junit.jupiter.api.Assertions.*;
import static org.objectweb.asm.Opcodes.*;

import java.io.File;
import java.lang.reflect.*;

import net.jalrovio.Maucros.TestHost;
import net.jalrovio.Maucros.ASM.transformers.*;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.*;
import net.minecraft.client.Minecraft;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.ChatComponentText;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.*;

import server.LicenceServer;

class MaucrosLoadingPluginTest {
	static class Loader extends ClassLoader {
		Class<?> def(byte[] b) {
			return defineClass(null, b, 0, b.length);
		}
	}
	
	/** A public class with a constructor; with interfaces, an interface. */
	static ClassWriter made(String name, String sup, String... itfs) {
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		cw.visit(V1_8, ACC_PUBLIC | (itfs.length > 0 ? ACC_INTERFACE | ACC_ABSTRACT : 0), name, null, sup, itfs);
		if (itfs.length > 0) return cw;
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
		mv.visitVarInsn(ALOAD, 0);
		mv.visitMethodInsn(INVOKESPECIAL, sup, "<init>", "()V", false);
		mv.visitInsn(RETURN);
		mv.visitMaxs(0, 0);
		return cw;
	}
	
	static void run(Object o, String name, Object... args) throws Exception {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name)) m.invoke(o, args);
	}
	
	@Test
	void pluginQueriesAndGivesTheTransformers() throws Exception {
		File dir = TestHost.game().field_71412_D;
		TestHost.licence(false);
		System.setProperty("maucros.licence.host", "localhost");
		String userDir = System.setProperty("user.dir", dir.getPath());
		LicenceServer server = new LicenceServer();
		server.start();
		MaucrosLoadingPlugin plugin = new MaucrosLoadingPlugin();
		server.close();
		new MaucrosLoadingPlugin(); // nothing listens: the failure is logged
		System.setProperty("user.dir", userDir);
		assertTrue(new File(dir, "config/Maucros").isDirectory()); // the answer came
		assertFalse(MaucrosLicensor.check());
		byte[] b = {};
		for (String name : plugin.getASMTransformerClass()) {
			MauTransformer t = (MauTransformer) Class.forName(name).newInstance();
			assertSame(b, t.transform(t.getName(false), "", b));
			assertSame(b, t.transform(t.getName(true), "", b));
		}
		// The access transformer's rules open the session.
		ClassWriter cw = made("net/minecraft/client/Minecraft", "java/lang/Object");
		cw.visitField(ACC_PRIVATE | ACC_FINAL, "field_71449_j", "Lnet/minecraft/util/Session;", null, null);
		b = ((IClassTransformer) Class.forName(plugin.getAccessTransformerClass()).newInstance()).transform("", "net.minecraft.client.Minecraft", cw.toByteArray());
		assertEquals(ACC_PUBLIC, new Loader().def(b).getDeclaredFields()[0].getModifiers());
	}
	
	@Test
	void entityPlayerSPT() throws Exception {
		Minecraft mc = TestHost.game();
		TestHost.start();
		for (boolean obf : new boolean[] {false, true}) {
			Loader l = new Loader();
			String p = "net/minecraft/client/entity/EntityPlayerSP", y = obf ? "field_70139_V" : "ySize", chat = "net/minecraft/util/IChatComponent";
			ClassWriter cw = made(p, "java/lang/Object");
			cw.visitField(ACC_PUBLIC, y, "F", null, null);
			MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, obf ? "a" : "addChatMessage", "(L" + (obf ? "fj" : chat) + ";)V", null, null);
			mv.visitInsn(ACONST_NULL);
			mv.visitInsn(ATHROW);
			mv = cw.visitMethod(ACC_PUBLIC, obf ? "e" : "onLivingUpdate", "()V", null, null);
			Label end = new Label();
			for (int i = 0; i < 25; i++) { // 2 super calls, ySize = 0 21 times, if (ySize < 0.2F) ySize = 0.2F;
				Label line = new Label();
				mv.visitLabel(line);
				mv.visitLineNumber(i + 1, line);
				mv.visitVarInsn(ALOAD, 0);
				if (i < 2) {
					mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "hashCode", "()I", false);
					mv.visitInsn(POP);
				} else if (i == 23) {
					mv.visitFieldInsn(GETFIELD, p, y, "F");
					mv.visitLdcInsn(0.2F);
					mv.visitInsn(FCMPG);
					mv.visitJumpInsn(IFGE, end);
				} else {
					mv.visitLdcInsn(i < 23 ? 0F : 0.2F);
					mv.visitFieldInsn(PUTFIELD, p, y, "F");
				}
			}
			mv.visitLabel(end);
			mv.visitInsn(RETURN);
			Class<?> fj = l.def(made("fj", "java/lang/Object", chat).toByteArray());
			Object o = l.def(new EntityPlayerSPT().transform(obf ? "blk" : p.replace('/', '.'), "", cw.toByteArray())).newInstance();
			Object msg = Proxy.newProxyInstance(l, new Class<?>[] {fj}, (x, m, a) -> m.invoke(new ChatComponentText("hi"), a));
			run(o, obf ? "a" : "addChatMessage", msg);
			java.util.List<?> lines = mc.field_71456_v.func_146158_b().lines;
			assertSame(msg, lines.get(lines.size() - 1));
			for (int i = 0; i < 3; i++) {
				Settings.Enabled.fly = i != 1;
				Settings.Fly.realFly = i != 2;
				mc.field_71439_g.field_70181_x = 1;
				run(o, obf ? "e" : "onLivingUpdate");
				assertEquals(i == 0 ? 0 : 0.2F, o.getClass().getField(y).getFloat(o));
				assertEquals(i == 0 ? 0 : 1, mc.field_71439_g.field_70181_x); // Actions.fly() ran
			}
		}
	}
	
	@Test
	void networkManagerT() throws Exception {
		Minecraft mc = TestHost.game();
		TestHost.licence(true);
		Settings.Blink.safetyLevel = 0;
		for (boolean obf : new boolean[] {false, true}) {
			Loader l = new Loader();
			String nm = "net/minecraft/network/NetworkManager", packet = "net/minecraft/network/Packet", send = obf ? "a" : "scheduleOutboundPacket";
			ClassWriter cw = made("N", nm);
			MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, send, "(L" + (obf ? "ft" : packet) + ";[Lio/netty/util/concurrent/GenericFutureListener;)V", null, null);
			mv.visitVarInsn(ALOAD, 0);
			mv.visitVarInsn(ALOAD, 1);
			mv.visitMethodInsn(INVOKEVIRTUAL, nm, "func_150725_a", "(L" + packet + ";)V", false);
			mv.visitInsn(RETURN);
			Object pk = l.def(made("ft", packet).toByteArray()).newInstance();
			NetworkManager n = (NetworkManager) l.def(new NetworkManagerT().transform(obf ? "ej" : nm.replace('/', '.'), "", cw.toByteArray())).newInstance();
			Settings.Enabled.blink = true;
			run(n, send, pk, null);
			assertTrue(n.sent.isEmpty());
			Actions.releaseBlink();
			assertTrue(mc.field_71439_g.field_71174_a.field_147302_e.sent.remove(pk));
			run(n, send, pk, null);
			assertTrue(n.sent.contains(pk));
		}
	}
}

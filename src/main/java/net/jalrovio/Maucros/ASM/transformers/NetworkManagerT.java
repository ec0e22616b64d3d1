package net.jalrovio.Maucros.ASM.transformers;

import static org.objectweb.asm.Opcodes.ALOAD;
import static org.objectweb.asm.Opcodes.F_SAME;
import static org.objectweb.asm.Opcodes.GETSTATIC;
import static org.objectweb.asm.Opcodes.IFEQ;
import static org.objectweb.asm.Opcodes.INVOKESTATIC;
import static org.objectweb.asm.Opcodes.RETURN;

import net.jalrovio.Maucros.ASM.MauTransformer;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.Actions;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class NetworkManagerT extends MauTransformer {
	public NetworkManagerT() {
		super("net.minecraft.network.NetworkManager", "ej");
	}
	
	@Override
	public byte[] transform(byte[] bytes, boolean obf) {
		String methodName;
		if (obf) methodName = "a"; else methodName = "scheduleOutboundPacket";
		String desc;
		if (obf) desc = "(Lft;[Lio/netty/util/concurrent/GenericFutureListener;)V";
		else desc = "(Lnet/minecraft/network/Packet;[Lio/netty/util/concurrent/GenericFutureListener;)V";
		log.info("[Maucros Core] Going to patch " + methodName + "(Packet p) in class " + getName(obf) + "...");
		log.trace("[Maucros Core] Creating ClassNode");
		ClassNode node = new ClassNode();
		log.trace("[Maucros Core] Creating ClassReader");
		ClassReader cr = new ClassReader(bytes);
		log.trace("[Maucros Core] Accepting node to reader");
		cr.accept(node, 0);
		for (MethodNode m : node.methods) {
			if (m.name.equals(methodName) && m.desc.equals(desc)) {
				log.debug("[Maucros Core] Found method " + m.name + " with desc " + m.desc + ".");
				InsnList inject = new InsnList();
				
                log.trace("[Maucros Core] Adding FrameNode (Opcode F_SAME)");
                inject.add(new FrameNode(F_SAME, 0, null, 0, null));
                
                log.trace("[Maucros Core] Adding FieldInsnNode (Opcode GETSTATIC)");
                inject.add(new FieldInsnNode(GETSTATIC, Settings.Enabled.class.getName().replace('.', '/'), "blink", "Z"));
                
                log.trace("[Maucros Core] Adding JumpInsnNode (Opcode IFEQ)");
                LabelNode ln = new LabelNode();
                inject.add(new JumpInsnNode(IFEQ, ln));
                
				inject.add(new VarInsnNode(ALOAD, 1));
				inject.add(new MethodInsnNode(INVOKESTATIC, Actions.class.getName().replace(".", "/"), "blink", "(Lnet/minecraft/network/Packet;)V"));
				inject.add(new InsnNode(RETURN));
				
				inject.add(ln);
				m.instructions.insert(inject);
			}
		}
		log.debug("[Maucros Core] Writing changes...");
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        log.trace("[Maucros Core] Accepting writer to node");
        node.accept(cw);
        log.debug("[Maucros Core] Returning patched class.");
        return cw.toByteArray();
	}
}

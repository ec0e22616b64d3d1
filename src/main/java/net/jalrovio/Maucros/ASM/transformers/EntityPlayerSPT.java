package net.jalrovio.Maucros.ASM.transformers;

import static org.objectweb.asm.Opcodes.ALOAD;
import static org.objectweb.asm.Opcodes.FCONST_0;
import static org.objectweb.asm.Opcodes.F_SAME;
import static org.objectweb.asm.Opcodes.GETSTATIC;
import static org.objectweb.asm.Opcodes.IFEQ;
import static org.objectweb.asm.Opcodes.INVOKESPECIAL;
import static org.objectweb.asm.Opcodes.INVOKESTATIC;
import static org.objectweb.asm.Opcodes.PUTFIELD;
import static org.objectweb.asm.Opcodes.RETURN;

import java.util.Iterator;

import net.jalrovio.Maucros.ASM.MauTransformer;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Misc.Actions;
import net.jalrovio.Maucros.Misc.MauLogger;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AbstractInsnNode;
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

public class EntityPlayerSPT extends MauTransformer {
	public EntityPlayerSPT() {
		super("net.minecraft.client.entity.EntityPlayerSP", "blk");
	}
	
	@Override
	public byte[] transform(byte[] bytes, boolean obf) {
		String updateMethod, chatMethod, chatDesc, ySizeField;
		if (obf) {
			updateMethod = "e";
			chatMethod = "a";
			chatDesc = "(Lfj;)V";
			ySizeField = "field_70139_V";
		}
		else {
			updateMethod = "onLivingUpdate";
			chatMethod = "addChatMessage";
			chatDesc = "(Lnet/minecraft/util/IChatComponent;)V";
			ySizeField = "ySize";
		}
		log.info("[Maucros Core] Going to patch " + updateMethod + "() and " + chatMethod + "(IChatComponent msg) in class " + getName(obf) + "...");
		log.trace("[Maucros Core] Creating ClassNode");
		ClassNode node = new ClassNode();
		log.trace("[Maucros Core] Creating ClassReader");
		ClassReader cr = new ClassReader(bytes);
		log.trace("[Maucros Core] Accepting node to reader");
		cr.accept(node, 0);
		log.debug("[Maucros Core] Looping through methods...");
		int done = 0;
		
		for (MethodNode m : node.methods) 
			if (m.name.equals(updateMethod) && m.desc.equals("()V")) {
				log.debug("[Maucros Core] Found method " + m.name + " with desc " + m.desc + ".");
				Iterator<AbstractInsnNode> iter = m.instructions.iterator();
				int spec = 0, pif = 0, success = 0;
				LabelNode prev1 = null, prev2 = null;
				AbstractInsnNode current;
				log.debug("[Maucros Core] Iterating through bytecode instructions.");
				while (iter.hasNext()) {
					current = iter.next();
					if (current.getOpcode() == PUTFIELD && current.getType() == AbstractInsnNode.FIELD_INSN) {
						if (pif == 21) {
							log.debug("[Maucros Core] Found 22th PUTFIELD with type FIELD_INSN.");
							log.debug("[Maucros Core] Patching to remove y offset (while sneaking) while flying.");
							InsnList inject = new InsnList();
							log.trace("[Maucros Core] Adding FrameNode (Opcode F_SAME). Boolean true checking");
							inject.add(new FrameNode(F_SAME, 0, null, 0, null));
							log.trace("[Maucros Core] Adding FieldInsnNode (Opcode GETSTATIC). Get if fly is enabled");
							inject.add(new FieldInsnNode(GETSTATIC, Settings.Enabled.class.getName().replace('.', '/'), "fly", "Z"));
							log.trace("[Maucros Core] Adding JumpInsnNode (Opcode IFEQ). Jump out if not equal to true");
							inject.add(new JumpInsnNode(IFEQ, prev2));
							
							log.trace("[Maucros Core] Adding FieldInsnNode (Opcode GETSTATIC). Get if real fly");
							inject.add(new FieldInsnNode(GETSTATIC, Settings.Fly.class.getName().replace('.', '/'), "realFly", "Z"));
							log.trace("[Maucros Core] Adding JumpInsnNode (Opcode IFEQ). Jump out if not equal to true");
							inject.add(new JumpInsnNode(IFEQ, prev2));
							
							
							log.trace("[Maucros Core] Adding VarInsnNode (Opcode ALOAD).");
							inject.add(new VarInsnNode(ALOAD, 0));
							log.trace("[Maucros Core] Adding InsnNode (Opcode FCONST_0)");
							inject.add(new InsnNode(FCONST_0));
							
							log.trace("[Maucros Core] Adding FieldInsnNode (Opcode PUTFIELD). Target field: " + ySizeField);
							inject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/client/entity/EntityPlayerSP", ySizeField, "F"));
							
							log.debug("[Maucros Core] Inserting nodes to instruction InsnList");
							m.instructions.insert(current, inject);
							success++;
						}
						pif++;
					}
					else if (current.getOpcode() == INVOKESPECIAL) {
						if (spec == 1) {
							log.debug("[Maucros Core] Found 2nd INVOKESPECIAL, adding Actions.fly() call after that.");
							m.instructions.insert(current, new MethodInsnNode(INVOKESTATIC, Actions.class.getName().replace('.', '/'), "fly", "()V"));
							success++;
						}
						spec++;
					}
					else if (current.getOpcode() == -1 && current instanceof LabelNode) {
						prev2 = prev1;
						prev1 = (LabelNode) current;
					}
				}
				log.info("[Maucros Core] Finished patching " + updateMethod + "()! Success: " + (success == 2));
				done++;
				if (done == 2) break;
			}
			else if (m.name.equals(chatMethod) && m.desc.equals(chatDesc)) {
				log.debug("[Maucros Core] Found method " + m.name + " with desc " + m.desc + ".");
				InsnList inject = new InsnList();
				
				inject.add(new VarInsnNode(ALOAD, 1));
				inject.add(new MethodInsnNode(INVOKESTATIC, MauLogger.class.getName().replace('.', '/'), "printChat", "(Lnet/minecraft/util/IChatComponent;)V"));
				inject.add(new InsnNode(RETURN));
				m.instructions.insert(inject);
				done++;
				if (done == 2) break;
			}
		log.debug("[Maucros Core] Writing changes...");
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        log.trace("[Maucros Core] Accepting writer to node");
        node.accept(cw);
        log.debug("[Maucros Core] Returning patched class.");
        return cw.toByteArray();
	}
}

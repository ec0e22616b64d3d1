/*
 * Stand-in for FML's access transformer (the host's): reads "access[-f|+f] class [member]" rules from
 * a resource on the class path and applies them to the classes it is handed.
 */
package cpw.mods.fml.common.asm.transformers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

public class AccessTransformer implements IClassTransformer {
	/** Each rule: access, class name (dotted), member name or null, and the final flag change ('-', '+' or 0). */
	public final List<String[]> rules = new ArrayList<String[]>();

	public AccessTransformer(String rulesFile) throws IOException {
		InputStream in = getClass().getClassLoader().getResourceAsStream(rulesFile);
		if (in == null) throw new IOException("Access transformer rules not found: " + rulesFile);
		BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		for (String line; (line = br.readLine()) != null;) {
			int hash = line.indexOf('#');
			String[] parts = (hash < 0 ? line : line.substring(0, hash)).trim().split("\\s+");
			if (parts.length < 2) continue;
			String access = parts[0], fin = null;
			if (access.endsWith("-f") || access.endsWith("+f")) {
				fin = access.substring(access.length() - 2, access.length() - 1);
				access = access.substring(0, access.length() - 2);
			}
			rules.add(new String[] {access, parts[1], parts.length > 2 ? parts[2].replaceAll("\\(.*", "") : null, fin});
		}
		br.close();
	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes) {
		if (bytes == null) return null;
		boolean hit = false;
		for (String[] r : rules)
			hit |= r[1].equals(transformedName);
		if (!hit) return bytes;
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		for (String[] r : rules) {
			if (!r[1].equals(transformedName)) continue;
			if (r[2] == null) node.access = change(node.access, r);
			else {
				for (FieldNode f : node.fields)
					if (f.name.equals(r[2])) f.access = change(f.access, r);
				for (MethodNode m : node.methods)
					if (m.name.equals(r[2])) m.access = change(m.access, r);
			}
		}
		ClassWriter cw = new ClassWriter(0);
		node.accept(cw);
		return cw.toByteArray();
	}

	private static int change(int access, String[] rule) {
		access &= ~(Opcodes.ACC_PUBLIC | Opcodes.ACC_PRIVATE | Opcodes.ACC_PROTECTED);
		if (rule[0].equals("public")) access |= Opcodes.ACC_PUBLIC;
		else if (rule[0].equals("private")) access |= Opcodes.ACC_PRIVATE;
		else if (rule[0].equals("protected")) access |= Opcodes.ACC_PROTECTED;
		if ("-".equals(rule[3])) access &= ~Opcodes.ACC_FINAL;
		else if ("+".equals(rule[3])) access |= Opcodes.ACC_FINAL;
		return access;
	}
}

/* Stand-in for launchwrapper's class transformer interface (the host's). */
package net.minecraft.launchwrapper;

public interface IClassTransformer {
	byte[] transform(String name, String transformedName, byte[] basicClass);
}

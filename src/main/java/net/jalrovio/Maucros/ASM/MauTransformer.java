package net.jalrovio.Maucros.ASM;

import cpw.mods.fml.common.FMLLog;

import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.launchwrapper.IClassTransformer;

import org.apache.logging.log4j.Logger;

public abstract class MauTransformer implements IClassTransformer {
	private final String obfName, deobfName;
	protected Logger log = FMLLog.getLogger();
	
	public MauTransformer(String deobfName, String obfName) {
		this.obfName = obfName;
		this.deobfName = deobfName;
	}
	
	public abstract byte[] transform(byte[] bytes, boolean obf);
	
	/* (non-Javadoc)
	 * @see net.minecraft.launchwrapper.IClassTransformer#transform(java.lang.String, java.lang.String, byte[])
	 * DO NOT OVERRIDE THIS METHOD! USE {@link #transform(byte[], boolean)} IF YOU DO! */
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		if (!MaucrosLicensor.check()) return basicClass;
		if (name.equals(deobfName)) return transform(basicClass, false);
		else if (name.equals(obfName)) return transform(basicClass, true);
		return basicClass;
	}
	
	public final String getName(boolean obf) {
		if (obf) return obfName;
		else return deobfName;
	}
}

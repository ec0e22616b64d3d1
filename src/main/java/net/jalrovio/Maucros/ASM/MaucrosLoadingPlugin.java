package net.jalrovio.Maucros.ASM;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.IOException;
import java.util.Map;

import net.jalrovio.Maucros.ASM.transformers.EntityPlayerSPT;
import net.jalrovio.Maucros.ASM.transformers.NetworkManagerT;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;

public class MaucrosLoadingPlugin implements IFMLLoadingPlugin {
	/** FML makes the plugin once, before any transformer runs: the licence is asked for here. */
	public MaucrosLoadingPlugin() {
		try {
			MaucrosLicensor.query();
		} catch (IOException e) {
			// The licence stays refused.
			FMLLog.getLogger().error("[Maucros Core] Licence query failed", e);
		}
	}
	
	@Override
	public String[] getASMTransformerClass() {
		return new String[] {EntityPlayerSPT.class.getName(), NetworkManagerT.class.getName()};
	}
	
	@Override
	public String getModContainerClass() {
		return null;
	}
	
	@Override
	public String getSetupClass() {
		return null;
	}
	
	@Override
	public void injectData(Map<String, Object> data) {}
	
	@Override
	public String getAccessTransformerClass() {
		return MaucrosAccessTransformer.class.getName();
	}
}

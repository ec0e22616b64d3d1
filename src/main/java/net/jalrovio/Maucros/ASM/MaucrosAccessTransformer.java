package net.jalrovio.Maucros.ASM;

import cpw.mods.fml.common.asm.transformers.AccessTransformer;

import java.io.IOException;

public class MaucrosAccessTransformer extends AccessTransformer {
	public MaucrosAccessTransformer() throws IOException {
        super("Maucros_at.cfg");
    }
}

package net.jalrovio.Maucros.Scripter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.jalrovio.Maucros.TestHost;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScriptThreadTest {
	Minecraft mc;
	Scripter scripter;
	
	@BeforeEach
	void start() throws Exception {
		mc = TestHost.game();
		scripter = TestHost.start().scripter;
	}
	
	/* Sets the blocks at the given x,y,z triples, and returns which of them are still there as 1s and 0s. */
	String blocks(Block b, int... xyz) {
		String left = "";
		for(int i = 0; i < xyz.length; i += 3) {
			if(b != null) mc.field_71441_e.func_147449_b(xyz[i], xyz[i + 1], xyz[i + 2], b);
			left += mc.field_71441_e.func_147439_a(xyz[i], xyz[i + 1], xyz[i + 2]) == Blocks.field_150350_a ? 0 : 1;
		}
		return left;
	}
	
	/* Waits for the script's end, and checks it was told to the player. */
	void ended(String name) throws InterruptedException {
		TestHost.await(() -> scripter.getActiveType() == -1);
		assertFalse(scripter.canActivate());
		String chat = mc.field_71456_v.func_146158_b().lines.toString();
		assertTrue(chat.contains(name + " started.") && chat.contains(name + " stopped."), chat);
	}
	
	/* Runs the script on dirt blocks that should be mined and dirt blocks that should be left; returns which are still there. */
	String mine(int type, String name, int[] in, int... out) throws InterruptedException {
		blocks(Blocks.field_150346_d, in);
		blocks(Blocks.field_150346_d, out);
		assertTrue(scripter.activate(type));
		ended(name);
		return blocks(null, in) + blocks(null, out);
	}
	
	@Test
	void quarrierMinesTheSquareDownToItsDepth() throws Exception {
		assertEquals("000111", mine(0, "Quarrier", new int[] {-1, 63, -1, 1, 62, 1, 0, 56, -1}, 2, 63, 0, 0, 55, 0, 0, 64, 1));
		assertEquals(56, mc.field_71439_g.field_70163_u);
	}
	
	@Test
	void branchMinerDigsAheadAndStopsAtALiquid() throws Exception {
		blocks(Blocks.field_150355_j, 10, 64, 0);
		mc.field_71439_g.field_70177_z = -100;
		assertEquals("00011111", mine(1, "Branch miner", new int[] {1, 65, 0, 4, 64, -2, 8, 65, 1}, 2, 66, 0, 4, 64, 3, 3, 64, 1, 12, 64, 1, 11, 64, 0));
		assertEquals(9.5, mc.field_71439_g.field_70165_t);
	}
	
	@Test
	void pauseHoldsTheQuarrierAndItStopsAtBedrock() throws Exception {
		blocks(Blocks.field_150346_d, -1, 63, -1, 1, 61, 1);
		blocks(Blocks.field_150357_h, 0, 62, 0);
		assertTrue(scripter.activate(0));
		assertTrue(scripter.pause() && !scripter.pause() && scripter.isPaused());
		Thread.sleep(200);
		assertEquals("1", blocks(null, -1, 63, -1));
		assertTrue(scripter.unpause() && !scripter.unpause());
		ended("Quarrier");
		assertEquals("011", blocks(null, -1, 63, -1, 0, 62, 0, 1, 61, 1));
	}
}

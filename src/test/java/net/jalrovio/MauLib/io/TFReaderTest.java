package net.jalrovio.MauLib.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TFReaderTest {
	@Test
	void nextAndPreviousLineWalkAThreeLineFile(@TempDir File dir) throws Exception {
		File f = new File(dir, "three.txt");
		Files.write(f.toPath(), Arrays.asList("one", "two", "three"));
		TFReader r = new TFReader(f);
		assertNull(r.previousLine());
		assertEquals(Arrays.asList("one", "two", "three"), Arrays.asList(r.nextLine(), r.nextLine(), r.nextLine()));
		assertNull(r.nextLine());
		assertNull(r.nextLine());
		assertEquals(Arrays.asList("two", "one"), Arrays.asList(r.previousLine(), r.previousLine()));
		assertNull(r.previousLine());
		assertEquals("two", r.nextLine());
	}
}

package net.jalrovio.MauLib.io;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The writing side of TFReader: appends lines to a file, which clearFile empties first.
 */
public class TFWriter {
	private final File		file;
	private BufferedWriter	out;

	public TFWriter(File file) {
		this.file = file;
	}

	/** Empties the file. */
	public Boolean clearFile() {
		try {
			close();
			new FileWriter(file, false).close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/** Writes one line. */
	public Boolean write(String line) {
		try {
			if (out == null) out = new BufferedWriter(new FileWriter(file, true));
			out.write(line);
			out.newLine();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public void close() {
		if (out == null) return;
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		out = null;
	}
}

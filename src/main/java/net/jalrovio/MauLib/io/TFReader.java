/*
 * Loads every line of a text source (a file, URL or BufferedReader) into memory at construction,
 * then serves the lines through a cursor. currentIndex counts the lines already returned: nextLine
 * steps forward and returns the line at currentIndex minus one, and previousLine steps back one.
 * The getters return null until a load completes without error, and only the File constructor
 * enables clearFile.
 */
package net.jalrovio.MauLib.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

public class TFReader {
	private ArrayList<String>	fileText	= new ArrayList<String>();	// The arrayList which is the base of the class functionality
	private int					currentIndex;							// The index of the currently read line
	/**
	 * Starts at -1 and grows once per line read, so it is the line count minus one, e.g. 2 for
	 * three lines and -1 for an empty source.
	 */
	private int					length;									// The index of the last line
	private File				file;									// The File that the class uses. May be null
	private Boolean				isEditable;								// If the file is editable
	private Boolean				isReady		= false;					// If the file has been read fully

	// -------------------------
	// Constructors
	// -------------------------
	public TFReader(String fileLoc) {
		this(new File(fileLoc));
	}

	public TFReader(URL url) {
		isEditable = false;
		length = -1;
		currentIndex = 0;

		try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()))) {
			String rl;
			while ((rl = br.readLine()) != null) {
				fileText.add(rl);
				length++;
			}
			isReady = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public TFReader(BufferedReader br) {
		isEditable = false;
		length = -1;
		currentIndex = 0;

		try {
			String rl;
			while ((rl = br.readLine()) != null) {
				fileText.add(rl);
				length++;
			}
			br.close();
			isReady = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public TFReader(File file) {
		// A missing file leaves isReady false and isEditable null; the isReady check in clearFile
		// runs first, so that null is never unboxed.
		if (!file.exists()) {
			isReady = false;
			return;
		}
		isEditable = true;
		this.file = file;
		length = -1;
		currentIndex = 0;

		try (FileReader fr = new FileReader(file); BufferedReader br = new BufferedReader(fr)) {
			String rl;
			while ((rl = br.readLine()) != null) {
				fileText.add(rl);
				length++;
			}
			isReady = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// -------------------------
	// File Reading
	// -------------------------

	public String nextLine() {
		if (isReady) {
			currentIndex++;
			// With three lines, length is 2; the fourth call raises currentIndex to 4, and 3 < 4
			// undoes the step and returns null.
			if (length + 1 < currentIndex) {
				currentIndex--;
				return null;
			} else return fileText.get(currentIndex - 1);
		} else return null;
	}

	public String previousLine() {
		if (isReady) {
			// After reading three lines currentIndex is 3, so this returns the second line (index
			// 1), not the last one read.
			if (currentIndex <= 1) {
				return null;
			} else {
				currentIndex--;
				return fileText.get(currentIndex - 1);
			}
		} else return null;
	}

	public String readLine(int index) {
		if (isReady) return fileText.get(index);
		else return null;
	}

	// -------------------------
	// Line counter functions
	// -------------------------

	public void resetLineCounter() {
		currentIndex = 0;
	}

	public void increaseLineCounter(int amount) {
		currentIndex += amount;
	}

	public void decreaseLineCounter(int amount) {
		currentIndex -= amount;
	}

	public void setLineCounter(int index) {
		// Accepts 0 to length, so setting k makes the next nextLine return line k.
		if (index <= length && index > -1) currentIndex = index;
	}

	// -------------------------
	// File functions
	// -------------------------

	public ArrayList<String> getArray() {
		if (isReady) return fileText;
		else return null;
	}

	public Boolean clearFile() {
		if (isReady) {
			if (isEditable) {
				// Only the file on disk is emptied; the lines held in fileText stay as they were.
				file.delete();
				try {
					return file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
					return false;
				}
			} else return false;
		} else return false;
	}

	// -------------------------
	// Returns
	// -------------------------

	public int getLength() {
		return length;
	}
}

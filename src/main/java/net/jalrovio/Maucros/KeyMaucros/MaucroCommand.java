package net.jalrovio.Maucros.KeyMaucros;

/** A command of CC key maucros: a chain line starting with its name runs it. */
public interface MaucroCommand {
	String getName();
	
	/** Runs it, off the game thread, with the rest of the line. */
	void run(String args) throws InterruptedException;
}

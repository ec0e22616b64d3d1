package net.jalrovio.Maucros.KeyMaucros;

import net.jalrovio.Maucros.Maucros;

/** "local text": shows the text to the player only. */
public class CommandLocal implements MaucroCommand {
	public String getName() {
		return "local";
	}
	
	public void run(String args) {
		Maucros.printChat(args);
	}
}

package net.jalrovio.Maucros.Scripter;

import net.jalrovio.Maucros.Maucros;

/* Placeholder: to be written. */
public class ScriptThread extends Thread {
	public ScriptThread(Maucros host, int type) {}
	
	public boolean pause() {
		return false;
	}
	
	public boolean unpause() {
		return false;
	}
	
	public boolean isPaused() {
		return false;
	}
}

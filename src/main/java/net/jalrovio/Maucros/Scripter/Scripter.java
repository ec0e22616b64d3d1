/*
 * Runs at most one ScriptThread at a time and tracks its type in mode, where -1 means idle.
 * activate starts a thread only when idle and the license check passes, and threadEnd later
 * records the end time, prints a stop message and resets mode.
 */
package net.jalrovio.Maucros.Scripter;

import net.jalrovio.Maucros.Maucros;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;

public class Scripter {
	private Maucros host;
	private ScriptThread st;
	/**
	 * -1 means idle; activate stores the requested type here.
	 */
	private int mode = -1;
	private long lastActive = 0L;
	
	public boolean activate(int type) {
		if(!MaucrosLicensor.check()) { return false; }
		if(mode == -1) {
			st = new ScriptThread(host, type);
			mode = type;
			st.start();
			return true;
		}
		return false;
	}
	
	/**
	 * activate does not call this, so the delay applies only where callers check it first.
	 */
	public boolean canActivate() {
		// Wait 250ms after the last script ended before allowing reactivation.
		return lastActive < Minecraft.func_71386_F() - 250L;
	}
	
	protected void threadEnd() {
		lastActive = Minecraft.func_71386_F();
		if(mode == 0) {
			Maucros.printChat(I18n.func_135052_a("message.quarrier.stop"));
		} else if(mode == 1) {
			Maucros.printChat(I18n.func_135052_a("message.branchminer.stop"));
		}
		// Reset last, so mode still selects the stop message above.
		mode = -1;
	}
	
	/* Forcibly stops the running script thread. */
	@Deprecated
	protected void deactivate() {
		if(st != null && mode != -1) {
			// Unlike threadEnd, this leaves lastActive unchanged and prints nothing.
			st.stop();
			mode = -1;
		}
	}
	
	public boolean pause() {
		if(st == null) { return false; }
		return st.pause();
	}
	
	public boolean unpause() {
		if(st == null) { return false; }
		return st.unpause();
	}
	
	public int getActiveType() { return this.mode; }
	
	public boolean isPaused() { return st == null ? false : st.isPaused(); }
	
	public Scripter(Maucros host) {
		this.host = host;
	}
}

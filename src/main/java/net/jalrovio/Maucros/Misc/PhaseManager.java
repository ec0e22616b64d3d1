package net.jalrovio.Maucros.Misc;

/* Placeholder: to be written. */
public class PhaseManager {
	public boolean isPhasing() {
		return false;
	}
	
	public void stopPhase() {}
	
	public void autophase() {}
	
	public void manualphase() {}
}

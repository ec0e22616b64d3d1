package net.jalrovio.Maucros.Misc;

public class LoopException extends Exception {
	static final long serialVersionUID = 29302000L;
	
	public LoopException() {
		super("Loop Exception");
	}
	
	public LoopException(String message) {
		super(message);
	}
	
}

package net.jalrovio.Maucros.KeyMaucros;

/** "wait milliseconds": holds the chain that long. */
public class CommandWait implements MaucroCommand {
	public String getName() {
		return "wait";
	}
	
	public void run(String args) throws InterruptedException {
		Thread.sleep(Long.parseLong(args));
	}
}

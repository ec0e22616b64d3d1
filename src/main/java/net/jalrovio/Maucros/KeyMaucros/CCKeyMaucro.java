package net.jalrovio.Maucros.KeyMaucros;

import java.util.HashMap;
import java.util.Map;

import net.jalrovio.Maucros.Maucros;

/**
 * A chain of lines separated by ';', run in order: a line whose first word names a registered
 * command runs it, any other line is sent as chat.
 */
public class CCKeyMaucro extends KeyMaucro {
	private static final Map<String, MaucroCommand> commands = new HashMap<String, MaucroCommand>();
	
	public static void registerMaucroCommand(MaucroCommand command) {
		commands.put(command.getName(), command);
	}
	
	CCKeyMaucro(int[] keys, String chain) {
		super(Type.CC, keys, chain);
	}
	
	@Override
	protected void execute() throws InterruptedException {
		for (String line : text.split(";")) {
			String[] w = line.trim().split(" ", 2);
			MaucroCommand c = commands.get(w[0]);
			if (c == null) Maucros.sendChat(line.trim());
			else c.run(w.length > 1 ? w[1].trim() : "");
		}
	}
}

package net.jalrovio.Maucros.Misc;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.jalrovio.Maucros.Maucros;
import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

/**
 * Logs to a file under the game dir's logs/&lt;name&gt;/. The log type sets where lines also go
 * (0 file, 1 file and console, 2 file, console and chat); the debug type which lines are kept (0 no
 * debug lines, 1 debug, 2 debug and trace).
 */
public class MauLogger {
	/** The file is flushed after this many lines; 0 means only on flush() and close(). */
	public static int			flushLineCount	= 10;
	private final String		name;
	private BufferedWriter		out;
	private int					logType, debugType, unflushed;
	
	public MauLogger(String name) {
		this.name = name;
		File dir = new File(Minecraft.func_71410_x().field_71412_D, "logs" + File.separator + name);
		dir.mkdirs();
		try {
			out = new BufferedWriter(new FileWriter(new File(dir, new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date()) + ".log"), true));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private synchronized void log(String level, String message, Object source) {
		String line = "[" + new SimpleDateFormat("HH:mm:ss").format(new Date()) + "] [" + name + "/" + level + "] "
				+ (source == null ? "" : "[" + source.getClass().getSimpleName() + "] ") + message;
		if (logType > 0) System.out.println(line);
		if (logType > 1) Maucros.printChat(message);
		if (out == null) return;
		try {
			out.write(line);
			out.newLine();
			if (flushLineCount > 0 && ++unflushed >= flushLineCount) flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void info(String message) {
		log("INFO", message, null);
	}
	
	public void warning(String message) {
		log("WARNING", message, null);
	}
	
	public void debug(String message) {
		debug(message, null);
	}
	
	public void debug(String message, Object source) {
		if (debugType > 0) log("DEBUG", message, source);
	}
	
	public void trace(String message) {
		trace(message, null);
	}
	
	public void trace(String message, Object source) {
		if (debugType > 1) log("TRACE", message, source);
	}
	
	public void logException(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		log("ERROR", sw.toString().trim(), null);
	}
	
	public synchronized void flush() throws IOException {
		unflushed = 0;
		if (out != null) out.flush();
	}
	
	public synchronized void close() throws IOException {
		if (out != null) out.close();
		out = null;
	}
	
	public int getLogType() {
		return logType;
	}
	
	public void setLogType(int logType) {
		this.logType = logType;
	}
	
	public int getDebugType() {
		return debugType;
	}
	
	public void setDebugType(int debugType) {
		this.debugType = debugType;
	}
	
	/** Shows a chat line in the chat GUI and writes it to the chat log (the player's addChatMessage is sent here). */
	public static void printChat(IChatComponent message) {
		Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146227_a(message);
		Maucros.getChatLog().info(message.func_150260_c());
	}
}

/* Stand-in for the game's Session (the host's): who the player is signed in as. */
package net.minecraft.util;

public class Session {
	private final String username, playerID, token, type;

	public Session(String username, String playerID, String token, String type) {
		this.username = username;
		this.playerID = playerID;
		this.token = token;
		this.type = type;
	}

	/** getUsername */
	public String func_111285_a() {
		return username;
	}

	/** getSessionID */
	public String func_111286_b() {
		return "token:" + token + ":" + playerID;
	}
}

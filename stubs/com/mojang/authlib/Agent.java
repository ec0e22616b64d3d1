/* Stand-in for authlib's Agent (the sign-in service's): the game an account signs in for. */
package com.mojang.authlib;

public class Agent {
	public static final Agent MINECRAFT = new Agent();
}

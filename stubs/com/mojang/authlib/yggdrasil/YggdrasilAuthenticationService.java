/*
 * Stand-in for authlib's YggdrasilAuthenticationService (the sign-in service): signs in only the
 * accounts a run registers in `accounts` (name to password); the profile carries the name.
 */
package com.mojang.authlib.yggdrasil;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.UserAuthentication;
import com.mojang.authlib.exceptions.AuthenticationException;

public class YggdrasilAuthenticationService {
	public static final Map<String, String> accounts = new HashMap<String, String>();

	public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {}

	public UserAuthentication createUserAuthentication(Agent agent) {
		return new UserAuthentication() {
			private String username, password;
			private GameProfile profile;

			public void setUsername(String username) { this.username = username; }

			public void setPassword(String password) { this.password = password; }

			public void logIn() throws AuthenticationException {
				if (password == null || !password.equals(accounts.get(username))) throw new AuthenticationException("Invalid credentials. Invalid username or password.");
				profile = new GameProfile(UUID.nameUUIDFromBytes(username.getBytes()), username);
			}

			public GameProfile getSelectedProfile() { return profile; }

			public String getAuthenticatedToken() { return profile == null ? null : "token-" + username; }
		};
	}
}

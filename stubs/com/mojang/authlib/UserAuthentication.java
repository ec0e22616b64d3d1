/* Stand-in for authlib's UserAuthentication (the sign-in service's): one sign-in of an account. */
package com.mojang.authlib;

import com.mojang.authlib.exceptions.AuthenticationException;

public interface UserAuthentication {
	void setUsername(String username);

	void setPassword(String password);

	void logIn() throws AuthenticationException;

	GameProfile getSelectedProfile();

	String getAuthenticatedToken();
}

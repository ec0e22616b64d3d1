/* Stand-in for authlib's AuthenticationException (the sign-in service's): a sign-in refused. */
package com.mojang.authlib.exceptions;

public class AuthenticationException extends Exception {
	public AuthenticationException(String message) {
		super(message);
	}
}

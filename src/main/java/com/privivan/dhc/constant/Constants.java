/*
 * Header names; any class implementing this interface can use them unqualified.
 */
package com.privivan.dhc.constant;

public interface Constants {
	
	public static final String ACCESS_KEY_HEADER = "X-API-KEY";
	
	public static final String SESSION_KEY_HEADER = "X-SESSION-KEY";

}

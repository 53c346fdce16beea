/*
 * Lombok bean carrying a single String sessionId property.
 */
package com.privivan.dhc.domain.session;

import lombok.Data;

@Data
public class Session {

	private String sessionId;

}

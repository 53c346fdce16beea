/*
 * Lombok bean holding the userId, userName and email strings.
 */
package com.privivan.dhc.domain.user;

import lombok.Data;

@Data
public class User {

	private String userId;

	private String userName;

	private String email;

}

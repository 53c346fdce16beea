/*
 * Carries a userName with old and new password strings, via Lombok @Data.
 */
package com.privivan.dhc.model.user;

import lombok.Data;

@Data
public class UpdatePassword {

	private String userName;

	private String oldPassword;

	private String newPassword;

}

/*
 * Carries only a userName, with Lombok @Data generating its accessors.
 */
package com.privivan.dhc.model.user;

import lombok.Data;

@Data
public class ResetPassword {

	private String userName;

}

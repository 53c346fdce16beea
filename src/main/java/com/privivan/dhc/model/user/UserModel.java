/*
 * Plain user data, an id, user name and email, via Lombok @Data.
 */
package com.privivan.dhc.model.user;

import lombok.Data;

@Data
public class UserModel {

	private String userId;

	private String userName;

	private String email;

}

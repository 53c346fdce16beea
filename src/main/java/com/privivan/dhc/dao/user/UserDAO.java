/*
 * Declares user data access: saving, fetching one or all users, credential checks, password
 * changes and username lookups.
 */
package com.privivan.dhc.dao.user;

import com.privivan.dhc.domain.user.User;
import com.privivan.dhc.model.user.ResetPassword;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface UserDAO {

	public Response saveUser(User user) throws Exception;

	public User getUser(String userId) throws Exception;

	public List<User> getUsers() throws Exception;

	public User authenticate(User user) throws Exception;

	/**
	 * Takes the ResetPassword model rather than a User and answers with the matching User.
	 */
	public User isUserExist(ResetPassword resetPassword) throws Exception;

	/**
	 * Both password operations return a String instead of the Response used by saveUser.
	 */
	public String changePassword(final String username, final String oldPassword, final String newPassword)
			throws Exception;

	public String resetPassword(final String username, final String newPassword) throws Exception;
	
	public boolean isUserNameExist(String username)throws Exception;

}

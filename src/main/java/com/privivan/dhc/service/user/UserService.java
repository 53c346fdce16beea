/*
 * Declares user account operations: saving and listing users, fetching one by id, authenticating
 * from a UserModel, resetting or changing a password with a String result, and checking whether a
 * user name is already in use.
 */
package com.privivan.dhc.service.user;

import com.privivan.dhc.model.user.ResetPassword;
import com.privivan.dhc.model.user.UpdatePassword;
import com.privivan.dhc.model.user.UserModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface UserService {
	public Response saveUser(UserModel user) throws Exception;

	public UserModel getUser(String userId) throws Exception;

	public List<UserModel> getUsers() throws Exception;

	public UserModel authenticate(UserModel userModel) throws Exception;

	public String resetPassword(ResetPassword resetPassword) throws Exception;

	public String changePassword(UpdatePassword updatePassword) throws Exception;
	
	public boolean isUserNameExist(String userName) throws Exception;
}

/*
 * Declares sending a reset-password mail to a user and a confirmation mail built from an enquiry.
 */
package com.privivan.dhc.service.email;

import com.privivan.dhc.domain.enquiry.Enquiry;
import com.privivan.dhc.domain.user.User;

public interface EmailService {
	public void sendResetPassword(User user, String password) throws Exception;

	public void sendEnquiry(Enquiry enquiry) throws Exception;
}

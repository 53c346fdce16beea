package com.privivan.dhc.service.email;

import com.privivan.dhc.config.DHCProperties;
import com.privivan.dhc.domain.enquiry.Enquiry;
import com.privivan.dhc.domain.user.User;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.MailPreparationException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Component;
import org.springframework.web.util.HtmlUtils;

@Component
public class EmailServiceImpl implements EmailService {
	@Autowired
	public JavaMailSender emailSender;

	@Autowired
	public DHCProperties dhcProperties;

	@Override
	public void sendResetPassword(User user, String password) {
		// Reset mails have no Bcc, and the temporary password goes in the body. The body is plain
		// text, so it is escaped and its line breaks become <br> for the HTML mail.
		sendMail(dhcProperties.getFromMail(), user.getEmail(),
				null,
				"DHC Portal: Reset Password", escapeHtml("Hi " + user.getUserName() + ",\n\nTo continue DHC portal, login using your temporary password below.\n\nUsername: " + user.getUserName() + "\n\nTemporary password: " + password).replace("\n", "<br>"));

	}

	@Override
	public void sendEnquiry(Enquiry enquiry) throws Exception {
		// The enquiry inbox is the Bcc, so it gets a copy of each confirmation.
		sendMail(dhcProperties.getFromMail(), enquiry.getEmail(), dhcProperties.getEnquiryMail(), "Enquiry request confirmation",
				"<div>Dear " + escapeHtml(enquiry.getName()) + ",<br><br></div><div>We acknowledge the receipt of your enquiry request.<div><div>Our representative will shortly contact you in this regard.</div><div><br><br><b>Enquiry Details</b></div>"
						+ "<div>" + escapeHtml(enquiry.getMessage()) + "</div><div><br><br>Thanking you </div>");

	}

	// User-supplied text is escaped before it goes into the HTML body
	private String escapeHtml(String text) {
		return text == null ? null : HtmlUtils.htmlEscape(text);
	}

	/**
	 * bcc may be null or a comma-separated list of addresses.
	 */
	public void sendMail(String from, String to, String bcc, String subject, String msg) {
		final MimeMessage message = emailSender.createMimeMessage();
		try {
			MimeMessageHelper helper = new MimeMessageHelper(message, true);
			message.setFrom(from);
			helper.setTo(to);
			if (bcc != null)
				helper.setBcc(bcc.split("\\,"));
			message.setSubject(subject);
			// The html subtype makes the body text/html in UTF-8.
			message.setText(msg, "utf-8", "html");
			// Send on a separate thread so the caller does not wait for the mail server
			final Thread t = new Thread() {
				public void run() {
					// Send errors are thrown on this thread and never reach the caller of
					// sendMail.
					emailSender.send(message);
				}
			};
			t.start();
		} catch (MessagingException e) {
			throw new MailPreparationException(e);
		}
	}

}

/*
 * Checks the mail the application sends by catching it in GreenMail's in-memory SMTP server. One
 * test posts an enquiry over HTTP and checks the confirmation sent to the enquirer, the HTML
 * escaping of the enquirer's text, and the hidden copy sent to the inbox. The other test calls
 * EmailService directly and checks the reset password mail.
 */
package com.privivan.dhc.service.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.privivan.dhc.config.SpringJdbcApplication;
import com.privivan.dhc.domain.user.User;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * GreenMail listens on the SMTP port that application.properties names.
 */
@SpringBootTest(classes = SpringJdbcApplication.class)
@AutoConfigureMockMvc
@Transactional
class MailTest {

	@RegisterExtension
	static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

	@Autowired
	MockMvc mockMvc;

	@Autowired
	EmailService emailService;

	@Test
	void enquiryIsConfirmedToTheEnquirerWithBccToTheInbox() throws Exception {
		// The name and message contain HTML-special characters so that the body checks below can
		// show both are escaped.
		mockMvc.perform(post("/v1/enquiry").contentType(MediaType.APPLICATION_JSON)
				.content("{\"name\":\"<b>Ann</b>\",\"email\":\"ann@enquirer.test\",\"message\":\"Fever & cough\"}"))
				.andExpect(jsonPath("$.status").value("SUCCESS"));

		// The test waits up to five seconds for at least one message rather than reading the
		// mailbox at once.
		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		// Element 0 is read on the assumption that the enquirer received a message; the wait above
		// only counted messages overall.
		MimeMessage toEnquirer = greenMail.getReceivedMessagesForDomain("ann@enquirer.test")[0];
		assertEquals("Enquiry request confirmation", toEnquirer.getSubject());
		assertEquals("noreply@dhc.local", toEnquirer.getFrom()[0].toString());
		String body = GreenMailUtil.getBody(toEnquirer);
		// For example, the b tags around the name must arrive as &lt;b&gt; and &lt;/b&gt;, and the
		// ampersand in the message as &amp;.
		assertTrue(body.contains("Dear &lt;b&gt;Ann&lt;/b&gt;,"), body);
		assertTrue(body.contains("Fever &amp; cough"), body);
		// A Bcc leaves no header, so the copy is looked up in the inbox's own mailbox.
		GreenMailUser inbox = greenMail.getUserManager().getUserByEmail("enquiry@dhc.local");
		// Exactly one copy must be in the inbox, so a duplicate send would fail here.
		assertEquals(1, greenMail.getManagers().getImapHostManager().getInbox(inbox).getMessageCount());
	}

	@Test
	void resetPasswordMailsTheTemporaryPassword() throws Exception {
		User user = new User();
		user.setUserName("ann");
		user.setEmail("ann@user.test");
		// The caller supplies the temporary password, and the test only checks that the mail shows
		// it together with the user name.
		emailService.sendResetPassword(user, "Temp-123");

		assertTrue(greenMail.waitForIncomingEmail(5000, 1));
		MimeMessage message = greenMail.getReceivedMessagesForDomain("ann@user.test")[0];
		assertEquals("DHC Portal: Reset Password", message.getSubject());
		String body = GreenMailUtil.getBody(message);
		assertTrue(body.contains("Username: ann"), body);
		assertTrue(body.contains("Temporary password: Temp-123"), body);
	}
}

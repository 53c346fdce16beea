/*
 * Drives the REST endpoints end to end through MockMvc inside a Spring Boot context, with each
 * test in a transaction that Spring rolls back afterwards. One parameterized flow covers ten
 * resources: it creates a record with a random marker, finds the new id in the list by that
 * marker, reads the record, updates it and reads it again. A second flow checks that unknown ids
 * give an ERROR status. A separate test seeds a user meta row through UserMetaDAO, then updates
 * and reads it over HTTP.
 */
package com.privivan.dhc.controller;

import static org.hamcrest.Matchers.endsWith;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.privivan.dhc.config.SpringJdbcApplication;
import com.privivan.dhc.dao.usermeta.UserMetaDAO;
import com.privivan.dhc.domain.usermeta.UserMeta;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = SpringJdbcApplication.class)
@AutoConfigureMockMvc
@Transactional
class ApiTest {

	@Autowired
	MockMvc mockMvc;

	@Autowired
	UserMetaDAO userMetaDAO;

	/**
	 * Path of one record, path of the list, id field, a text field the record is found by, and
	 * more JSON for the new record.
	 */
	static Stream<Arguments> resources() {
		// The more argument begins with a comma because it is appended after the marker field
		// inside the JSON object. Only the enquiry row adds anything, an email pair; the other
		// rows add nothing.
		return Stream.of(
				Arguments.of("drug", "drugs", "drugId", "name", ""),
				Arguments.of("userAppointment", "userAppointments", "userAppointmentId", "message", ""),
				Arguments.of("disease", "diseases", "diseaseId", "name", ""),
				Arguments.of("enquiry", "enquiries", "enquiryId", "message", ",\"email\":\"api@example.com\""),
				Arguments.of("lab", "labs", "labId", "name", ""),
				Arguments.of("prescription", "prescriptions", "prescriptionId", "description", ""),
				Arguments.of("qualification", "qualifications", "qualId", "name", ""),
				Arguments.of("specialization", "specializations", "specId", "name", ""),
				Arguments.of("symptom", "symptoms", "symptomId", "name", ""),
				Arguments.of("userMedication", "userMedications", "userMedicationId", "dosage", ""));
	}

	@ParameterizedTest
	@MethodSource("resources")
	void savesListsGetsAndUpdates(String one, String many, String idField, String field, String more)
			throws Exception {
		// A fresh UUID as the marker lets the test pick its own record out of a list that may
		// already hold other rows.
		String text = UUID.randomUUID().toString();
		// For drug the body is an object whose only field is name, set to the marker; for enquiry
		// the email pair follows the message field.
		send(post("/v1/" + one), "{\"" + field + "\":\"" + text + "\"" + more + "}")
				.andExpect(jsonPath("$.status").value("SUCCESS"));
		String list = mockMvc.perform(get("/v1/" + many)).andExpect(jsonPath("$.status").value("SUCCESS"))
				.andReturn().getResponse().getContentAsString();
		// The JSONPath filter keeps the entries of data whose field equals the marker and projects
		// their id field. For lab that is $.data[?(@.name == 'marker')].labId. Exactly one match
		// shows the save made one row, and since a UUID holds no quote, the filter cannot be
		// broken by the marker.
		List<String> ids = JsonPath.read(list, "$.data[?(@." + field + " == '" + text + "')]." + idField);
		assertEquals(1, ids.size());

		// Reading by id checks the stored value, and checks that the record comes back active
		// although the request body never set isActive.
		mockMvc.perform(get("/v1/" + one + "/" + ids.get(0))).andExpect(jsonPath("$.status").value("SUCCESS"))
				.andExpect(jsonPath("$.data." + field).value(text))
				.andExpect(jsonPath("$.data.isActive").value(true));
		// The update body carries only the id and the changed field, so the next read shows the
		// change was applied to the record with that id.
		send(put("/v1/" + one), "{\"" + idField + "\":\"" + ids.get(0) + "\",\"" + field + "\":\"changed\"}")
				.andExpect(jsonPath("$.status").value("SUCCESS"));
		mockMvc.perform(get("/v1/" + one + "/" + ids.get(0))).andExpect(jsonPath("$.data." + field).value("changed"));
	}

	@ParameterizedTest
	@MethodSource("resources")
	void unknownIdIsAnError(String one, String many, String idField, String field, String more) throws Exception {
		// These checks look only at the JSON body, not at the HTTP status code. The read message
		// only has to end in Not Found, so each resource may use its own prefix.
		mockMvc.perform(get("/v1/" + one + "/unknown")).andExpect(jsonPath("$.status").value("ERROR"))
				.andExpect(jsonPath("$.errors.errorMessage").value(endsWith(" Not Found")));
		// An update naming an id that matches no row must also answer with ERROR rather than
		// succeed silently.
		send(put("/v1/" + one), "{\"" + idField + "\":\"unknown\"}").andExpect(jsonPath("$.status").value("ERROR"));
	}

	@Test
	void userMetaMadeOnSaveIsUpdatedAndRead() throws Exception {
		// The row is created through the DAO rather than over HTTP, and its SUCCESS status is
		// checked before any endpoint is called.
		UserMeta userMeta = new UserMeta();
		userMeta.setUserId(UUID.randomUUID().toString());
		assertEquals("SUCCESS", userMetaDAO.saveUserMeta(userMeta).getStatus());

		// The update sets a text field, a decimal rating and an integer count, and the next read
		// must return each one unchanged, which shows the numeric types survive the round trip.
		send(put("/v1/usermeta"), "{\"userId\":\"" + userMeta.getUserId()
				+ "\",\"firstName\":\"Ann\",\"rating\":4.5,\"feedbackCount\":3}")
				.andExpect(jsonPath("$.status").value("SUCCESS"));
		mockMvc.perform(get("/v1/usermeta/" + userMeta.getUserId())).andExpect(jsonPath("$.status").value("SUCCESS"))
				.andExpect(jsonPath("$.data.firstName").value("Ann"))
				.andExpect(jsonPath("$.data.rating").value(4.5))
				.andExpect(jsonPath("$.data.feedbackCount").value(3));

		// Here the exact message is checked, unlike the suffix match in unknownIdIsAnError.
		mockMvc.perform(get("/v1/usermeta/unknown")).andExpect(jsonPath("$.status").value("ERROR"))
				.andExpect(jsonPath("$.errors.errorMessage").value("User Meta Not Found"));
		send(put("/v1/usermeta"), "{\"userId\":\"unknown\"}").andExpect(jsonPath("$.status").value("ERROR"));
	}

	/**
	 * Every JSON request goes through this helper, so none is sent without the JSON content type.
	 */
	private ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
		return mockMvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
	}
}

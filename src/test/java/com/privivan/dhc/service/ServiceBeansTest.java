/*
 * Calls the appointment, organization and geography services directly, without HTTP, inside a
 * Spring Boot context whose transaction rolls back after each test. The tests show how these
 * services behave. Saves answer with a Response whose status is SUCCESS, and saved rows read back
 * with isActive true. An unknown appointment id gives null, and updating an organization that has
 * no id gives ERROR. Geography rows are inserted with JdbcTemplate because the service methods
 * used here only read them.
 */
package com.privivan.dhc.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privivan.dhc.config.SpringJdbcApplication;
import com.privivan.dhc.domain.appointment.Appointment;
import com.privivan.dhc.model.appointment.AppointmentModel;
import com.privivan.dhc.model.geography.CityModel;
import com.privivan.dhc.model.geography.StateModel;
import com.privivan.dhc.model.organization.OrganizationModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.appointment.AppointmentService;
import com.privivan.dhc.service.geography.GeographyService;
import com.privivan.dhc.service.organization.OrganizationService;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(classes = SpringJdbcApplication.class)
@Transactional
class ServiceBeansTest {

	@Autowired
	AppointmentService appointmentService;

	@Autowired
	OrganizationService organizationService;

	@Autowired
	GeographyService geographyService;

	@Autowired
	JdbcTemplate jdbcTemplate;

	@Test
	void appointmentIsSavedListedFoundByUserAndUpdated() throws Exception {
		AppointmentModel appointment = new AppointmentModel();
		appointment.setUserId(UUID.randomUUID().toString());
		appointment.setName("Morning clinic");
		// saveAppointment puts the saved Appointment domain object in data, not the model, so a
		// cast is needed to get the generated id.
		Response saved = appointmentService.saveAppointment(appointment);
		assertEquals("SUCCESS", saved.getStatus());
		String appointmentId = ((Appointment) saved.getData()).getAppointmentId();

		assertTrue(appointmentService.getAppointments().stream()
				.anyMatch(a -> appointmentId.equals(a.getAppointmentId())));
		// The random userId makes sure only this appointment belongs to that user, so the size
		// check counts no other rows.
		List<AppointmentModel> byUser = appointmentService.getAppointmentsByUser(appointment.getUserId());
		assertEquals(1, byUser.size());
		assertEquals(appointmentId, byUser.get(0).getAppointmentId());
		assertEquals(true, byUser.get(0).getIsActive());

		// The model read back by id is edited and passed whole to updateAppointment, so every
		// other field is sent with its stored value.
		AppointmentModel changed = appointmentService.getAppointment(appointmentId);
		changed.setName("Evening clinic");
		assertEquals("SUCCESS", appointmentService.updateAppointment(changed).getStatus());
		assertEquals("Evening clinic", appointmentService.getAppointment(appointmentId).getName());
		// An unknown id gives null rather than an ERROR Response, unlike the update path.
		assertNull(appointmentService.getAppointment("unknown"));
	}

	@Test
	void organizationIsSavedListedAndUpdated() throws Exception {
		OrganizationModel organization = new OrganizationModel();
		// The test reads no id from the save, so it finds the new row by this random name instead.
		organization.setName(UUID.randomUUID().toString());
		organization.setLatitude(12.97);
		assertEquals("SUCCESS", organizationService.saveOrganization(organization).getStatus());
		OrganizationModel listed = organizationService.getOrganizations().stream()
				.filter(o -> organization.getName().equals(o.getName())).findFirst().get();

		OrganizationModel found = organizationService.getOrganization(listed.getOrgId());
		// The latitude must come back exactly equal, which shows the Double survives storage at
		// this precision.
		assertEquals(12.97, found.getLatitude());
		assertEquals(true, found.getIsActive());
		found.setCity("Mysuru");
		assertEquals("SUCCESS", organizationService.updateOrganization(found).getStatus());
		assertEquals("Mysuru", organizationService.getOrganization(listed.getOrgId()).getCity());
		// A model with no orgId matches no row, and the service reports this as ERROR rather than
		// throwing.
		assertEquals("ERROR", organizationService.updateOrganization(new OrganizationModel()).getStatus());
	}

	@Test
	void geographyIsLookedUpByParent() throws Exception {
		// Fixed high ids keep the test rows apart, and the rollback removes them when the test
		// ends.
		jdbcTemplate.update("INSERT INTO countries (id,name) VALUES (?,?)", 90001, "Testland");
		jdbcTemplate.update("INSERT INTO states (id,name,countryId) VALUES (?,?,?)", 90011, "North", 90001);
		// This state points at country 90002, which is never inserted, so the insert succeeding
		// shows the table accepts it. It is the state that the lookup for 90001 must leave out.
		jdbcTemplate.update("INSERT INTO states (id,name,countryId) VALUES (?,?,?)", 90012, "Elsewhere", 90002);
		jdbcTemplate.update("INSERT INTO cities (id,name,stateId) VALUES (?,?,?)", 90111, "Northtown", 90011);
		jdbcTemplate.update("INSERT INTO cities (id,name,stateId) VALUES (?,?,?)", 90121, "Othertown", 90012);

		assertTrue(geographyService.getCountries().stream().anyMatch(c -> "Testland".equals(c.getName())));
		// Full lists get only lower bounds, since other rows may already exist.
		assertTrue(geographyService.getStates().size() >= 2);
		// Of the two inserted states only North belongs to 90001, so filtering by that countryId
		// must return exactly one.
		List<StateModel> states = geographyService.getStatesByCountryId(90001);
		assertEquals(1, states.size());
		assertEquals("North", states.get(0).getName());
		assertEquals(90001, states.get(0).getCountryId());
		assertTrue(geographyService.getCities().size() >= 2);
		// Othertown sits under state 90012, so only Northtown may come back for 90011.
		List<CityModel> cities = geographyService.getCitiesByStateId(90011);
		assertEquals(1, cities.size());
		assertEquals("Northtown", cities.get(0).getName());
	}
}

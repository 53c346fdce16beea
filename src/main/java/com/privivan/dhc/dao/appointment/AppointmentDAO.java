/*
 * Declares the data-access operations for the appointment table: listing all rows or those of one
 * user, inserting, updating, and fetching one row by appointmentId. Writes return a Response
 * carrying a status, while reads return domain objects.
 */
package com.privivan.dhc.dao.appointment;

import com.privivan.dhc.domain.appointment.Appointment;
import com.privivan.dhc.response.Response;

import java.util.List;

/**
 * Implemented in this package by AppointmentDAOImpl on top of JdbcTemplate.
 */
public interface AppointmentDAO {

	/*
	 * Description: Used to fetch all the appointments from the Appointment table.
	*/
	public List<Appointment> getAppointments() throws Exception;


	/*
	 * Description: Used to fetch all the appointments based on the user, from the Appointment table.
	*/
	public List<Appointment> getAppointmentsByUser(String userId) throws Exception;

	/*
	 * Description: Used to insert appointment data into the Appointment table in the database.
	*/
	public Response saveAppointment(Appointment appointmentEntity) throws Exception;

	/*
	 * Description: Used to update appointment data into the Appointment table in the database.
	*/
	public Response updateAppointment(Appointment appointmentEntity) throws Exception;

	/*
	 * Description: Used to fetch details data from appointment table based on appointmentId from the database.
	*/
	public Appointment getAppointment(String appointmentId) throws Exception;

}

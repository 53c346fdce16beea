/*
 * Declares the appointment operations callers use: listing all appointments or one user's, saving,
 * updating, and fetching one by id, working in AppointmentModel objects or a Response.
 */
package com.privivan.dhc.service.appointment;

import com.privivan.dhc.model.appointment.AppointmentModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface AppointmentService {
	List<AppointmentModel> getAppointments() throws Exception;

	List<AppointmentModel> getAppointmentsByUser(String userId) throws Exception;

	Response saveAppointment(AppointmentModel appointmentModel) throws Exception;

	Response updateAppointment(AppointmentModel appointmentModel) throws Exception;

	AppointmentModel getAppointment(String appointmentId) throws Exception;
}

/*
 * Declares appointment operations for users: list all appointments, fetch one by id, and save or
 * update one from a UserAppointmentModel, each write returning a Response.
 */
package com.privivan.dhc.service.userappointment;

import com.privivan.dhc.model.userappointment.UserAppointmentModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface UserAppointmentService {

	List<UserAppointmentModel> getUserAppointments() throws Exception;

	Response saveUserAppointment(UserAppointmentModel userAppointmentModel) throws Exception;

	Response updateUserAppointment(UserAppointmentModel userAppointmentModel) throws Exception;

	UserAppointmentModel getUserAppointment(String userAppointmentId) throws Exception;
}

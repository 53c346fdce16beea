/*
 * Spring component that supplies the generic AbstractModelMapper with its two classes for a user's
 * appointments: UserAppointmentModel through entityType and the UserAppointment domain class
 * through modelType.
 */
package com.privivan.dhc.mapper.userappointment;

import com.privivan.dhc.domain.userappointment.UserAppointment;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.userappointment.UserAppointmentModel;

import org.springframework.stereotype.Component;

@Component
public class UserAppointmentMapper extends AbstractModelMapper<UserAppointmentModel, UserAppointment> {

	@Override
	public Class<UserAppointmentModel> entityType() {
		return UserAppointmentModel.class;
	}

	@Override
	public Class<UserAppointment> modelType() {
		return UserAppointment.class;
	}

}

/*
 * Spring component that tells the generic AbstractModelMapper which classes it maps: entityType
 * reports AppointmentModel and modelType reports the Appointment domain class, and
 * AppointmentServiceImpl calls its entityList to convert DAO results.
 */
package com.privivan.dhc.mapper.appointment;

import com.privivan.dhc.domain.appointment.Appointment;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.appointment.AppointmentModel;

import org.springframework.stereotype.Component;

@Component
public class AppointmentMapper extends AbstractModelMapper<AppointmentModel, Appointment> {

	@Override
	public Class<AppointmentModel> entityType() {
		return AppointmentModel.class;
	}

	@Override
	public Class<Appointment> modelType() {
		return Appointment.class;
	}

}

/*
 * Spring service that moves appointments between the AppointmentModel used by callers and the
 * Appointment domain object handled by AppointmentDAO. Reads go through the DAO and are converted
 * with AppointmentMapper.entityList or BeanUtils.copyProperties; writes copy the model's
 * properties onto a new Appointment before handing it to the DAO. Each method catches any
 * exception, logs it and returns null, so a caller cannot tell a failure from a missing
 * appointment or an absent Response.
 */
package com.privivan.dhc.service.appointment;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.appointment.AppointmentDAO;
import com.privivan.dhc.domain.appointment.Appointment;
import com.privivan.dhc.mapper.appointment.AppointmentMapper;
import com.privivan.dhc.model.appointment.AppointmentModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appointmentService")
public class AppointmentServiceImpl implements AppointmentService, Constants {
	private static final Logger logger = LoggerFactory.getLogger(AppointmentServiceImpl.class);

	@Autowired
	AppointmentDAO appointmentDAO;

	@Autowired
	AppointmentMapper appointmentMapper;

	@Override
	public List<AppointmentModel> getAppointments() throws Exception {
		try {
			List<Appointment> appointments = appointmentDAO.getAppointments();
			return appointmentMapper.entityList(appointments);
		} catch (Exception ex) {
			logger.info("Exception getAppointments:", ex);
			return null;
		}
	}

	@Override
	public List<AppointmentModel> getAppointmentsByUser(String userId) throws Exception {
		try {
			List<Appointment> appointments = appointmentDAO.getAppointmentsByUser(userId);
			return appointmentMapper.entityList(appointments);
		} catch (Exception ex) {
			logger.info("Exception getAppointments:", ex);
			return null;
		}
	}


	@Override
	public Response saveAppointment(AppointmentModel appointmentModel) {
		try {
			Appointment appointment = new Appointment();
			BeanUtils.copyProperties(appointmentModel, appointment);
			// The id copied from the model is overwritten with a new random id and the record is
			// marked active, so a save always creates a fresh, active appointment.
			appointment.setAppointmentId(CommonUtils.generateRandomId());
			appointment.setIsActive(true);
			Response response=appointmentDAO.saveAppointment(appointment);
			return response;
		} catch (Exception ex) {
			// Only the message is logged here, without the stack trace that the read methods log.
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public Response updateAppointment(AppointmentModel appointmentModel) {
		try {
			Appointment appointment = new Appointment();
			// The DAO receives a new Appointment holding only properties that match by name on the
			// model; fields without a counterpart keep their defaults.
			BeanUtils.copyProperties(appointmentModel, appointment);
			return appointmentDAO.updateAppointment(appointment);
		} catch (Exception ex) {
			logger.info("Exception in updateAppointment:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public AppointmentModel getAppointment(String appointmentId) {
		try {
			Appointment appointment = appointmentDAO.getAppointment(appointmentId);
			AppointmentModel appointmentModel = new AppointmentModel();
			// The empty model is built before this check, but a missing appointment returns null
			// rather than that empty model.
			if (appointment == null) {
				return null;
			}
			BeanUtils.copyProperties(appointment, appointmentModel);
			return appointmentModel;
		} catch (Exception e) {
			logger.info("Exception getAppointment:", e);
			return null;
		}
	}
}

/*
 * Implements AppointmentDAO with Spring's JdbcTemplate, mapping appointment rows to Appointment
 * beans by column name through BeanPropertyRowMapper. Reads catch every exception, log it and
 * return null, so for a single lookup a failure and a missing row look the same to the caller.
 * Writes build a Response and mark it SUCCESS only when exactly one row changed. On an exception
 * they put the exception message into its errors. Timestamps are stamped here rather than taken
 * from the caller.
 */
package com.privivan.dhc.dao.appointment;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.appointment.Appointment;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class AppointmentDAOImpl implements AppointmentDAO,Constants{

	private static final Logger logger = LoggerFactory
			.getLogger(AppointmentDAOImpl.class);

	/**
	 * Injected template; the class keeps no other state, so its methods can be called in any
	 * order.
	 */
	@Autowired
	JdbcTemplate jdbcTemplate;

    /*
	 * Description: Used to fetch all the appointments from the Appointment table.
	 */
	@Override
	public List<Appointment> getAppointments() throws Exception {
		try {
			// An empty table yields an empty list, not null; null comes only from the catch path
			// below.
			String sql = "SELECT * FROM appointment";
			return jdbcTemplate
					.query(sql, new Object[] {}, new BeanPropertyRowMapper(
							Appointment.class));

		} catch (Exception e) {
			logger.error("Exception in getAppointments", e);
		}
		// Reached only after an exception, since the try block returns on success.
		return null;
	}

	/*
	 * Description: Used to fetch all the appointments based on the user, from the Appointment table.
	 */
	@Override
	public List<Appointment> getAppointmentsByUser(String userId)
			throws Exception {
		try {
			// userId is bound as a parameter, so a user with no appointments yields an empty list
			// rather than null.
			String sql = "SELECT * FROM appointment where userId=?";
			return jdbcTemplate
					.query(sql, new Object[] { userId }, new BeanPropertyRowMapper(
							Appointment.class));

		} catch (Exception e) {
			logger.error("Exception in getAppointments", e);
		}
		return null;
	}

	/*
	 * Description: Used to insert appointment data into the Appointment table in the database.
	 */
	@Override
	public Response saveAppointment(Appointment appointment) {

		Response response = CommonUtils.getResponseObject("Add appointment data");
		try {
			// The sixteen placeholders follow the column list in order, and the argument array
			// below must keep that same order. The last two, createdDate and modifiedDate, are
			// both set to the current time, so any dates on the incoming object are not written.
			String sql = "INSERT INTO appointment ( appointmentId,userId,orgId,name,startTime,endTime,duration,recurrenceType,recurrenceJson,breakTimeJson,startDate,endDate,excludeDatesJson,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			int res = jdbcTemplate.update(
					sql,
					new Object[] { appointment.getAppointmentId(),
							appointment.getUserId(), appointment.getOrgId(),
							appointment.getName(), appointment.getStartTime(),
							appointment.getEndTime(), appointment.getDuration(),
							appointment.getRecurrenceType(),
							appointment.getRecurrenceJson(),
							appointment.getBreakTimeJson(),
							appointment.getStartDate(),appointment.getEndDate(),appointment.getExcludeDatesJson(),appointment.getIsActive(),new Date(),new Date()});
			// Exactly one inserted row counts as success; the caller's own object is returned as
			// data, and the timestamps written to the row are not copied onto it.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
				response.setData(appointment);
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveAppointment", e);
			response.setStatus(StatusCode.ERROR.name());
			// Only the exception message string goes into the errors.
			response.setErrors(e.getMessage());
		}
		return response;
	}

	 /*
	 * Description: Used to update appointment data into the Appointment table in the database.
	 */
	@Override
	public Response updateAppointment(Appointment appointmentEntity) {

		Response response = CommonUtils.getResponseObject("Update appointment data");
		try {
			// appointmentId is the last placeholder because it feeds the WHERE clause; createdDate
			// is not in the SET list, so the stored insert time is kept.
			String sql = "UPDATE appointment SET userId=?, orgId=?,name=?, startTime=?, endTime=?, duration=?, recurrenceType=?, recurrenceJson=?, breakTimeJson=?,startDate=?, endDate=?, excludeDatesJson=?,isActive=?,modifiedDate=? WHERE appointmentId=?";
			int res = jdbcTemplate.update(
					sql,
					new Object[] { appointmentEntity.getUserId(), appointmentEntity.getOrgId(), appointmentEntity.getName(),
							appointmentEntity.getStartTime(), appointmentEntity.getEndTime(), appointmentEntity.getDuration(),
							appointmentEntity.getRecurrenceType(), appointmentEntity.getRecurrenceJson(), appointmentEntity.getBreakTimeJson(),
							appointmentEntity.getStartDate(), appointmentEntity.getEndDate(), appointmentEntity.getExcludeDatesJson(),
							appointmentEntity.getIsActive(),new Date(),appointmentEntity.getAppointmentId()});

			// An id that matches no row updates zero rows and so yields ERROR without any
			// exception.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			}else{
				response.setStatus(StatusCode.ERROR.name());
			}
		}catch (Exception e) {
			logger.error("Exception in update appointment data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}

		return response;
	}

    /*
	 * Description: Used to fetch details data from appointment table based on appointmentId from the database.
	 */
	@Override
	public Appointment getAppointment(
			String appointmentId)
	{
		Appointment appointmentEntity = null;
		try {
			String sql = "SELECT * FROM appointment where appointmentId=?";
			// queryForObject throws when no row or more than one row matches; the catch below
			// turns both cases into a null return.
			appointmentEntity = (Appointment) jdbcTemplate
					.queryForObject(sql, new Object[] { appointmentId }, new BeanPropertyRowMapper(
							Appointment.class));

		} catch (Exception e) {
			logger.error("Exception in getAppointment", e);
		}
		return appointmentEntity;
	}

}

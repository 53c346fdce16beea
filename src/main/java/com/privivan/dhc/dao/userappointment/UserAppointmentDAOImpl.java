/*
 * Reads and writes rows of the userAppointment table through Spring's JdbcTemplate, mapping rows
 * to UserAppointment beans by matching column names to properties. Writes report their outcome in
 * a Response whose status is SUCCESS only when exactly one row changed. Reads log any failure and
 * return null instead of throwing, so callers must check for null.
 */
package com.privivan.dhc.dao.userappointment;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.userappointment.UserAppointment;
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
public class UserAppointmentDAOImpl implements UserAppointmentDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(UserAppointmentDAOImpl.class);

	/**
	 * Injected by Spring when this repository bean is created; every method uses it without a null
	 * check.
	 */
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Override
	public List<UserAppointment> getUserAppointments() throws Exception {
		try {
			String sql = "SELECT * FROM userAppointment";
			// An empty table yields an empty list; null comes back only when the query itself
			// fails.
			return jdbcTemplate.query(sql, new Object[] {}, new BeanPropertyRowMapper<UserAppointment>(UserAppointment.class));
		} catch (Exception e) {
			logger.error("Exception in getUserAppointments", e);
		}
		return null;
	}

	@Override
	public Response saveUserAppointment(UserAppointment userAppointment) {
		Response response = CommonUtils.getResponseObject("Add user appointment data");
		try {
			// The fifteen placeholders are bound by position, so the argument list below must keep
			// this column order; createdDate and modifiedDate both receive the current time.
			String sql = "INSERT INTO userAppointment (userAppointmentId,userId,doctorId,appointmentId,appointmentDate,startTime,endTime,revisit,status,message,cancelledBy,cancelledReason,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			int res = jdbcTemplate.update(sql, userAppointment.getUserAppointmentId(), userAppointment.getUserId(),
					userAppointment.getDoctorId(), userAppointment.getAppointmentId(),
					userAppointment.getAppointmentDate(), userAppointment.getStartTime(), userAppointment.getEndTime(),
					userAppointment.getRevisit(), userAppointment.getStatus(), userAppointment.getMessage(),
					userAppointment.getCancelledBy(), userAppointment.getCancelledReason(),
					userAppointment.getIsActive(), new Date(), new Date());
			// Any count other than one is treated as failure, and in that case no error text is
			// added to the Response.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveUserAppointment", e);
			// On a database error, such as a constraint violation, the exception message is copied
			// into the Response rather than rethrown.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateUserAppointment(UserAppointment userAppointment) {
		Response response = CommonUtils.getResponseObject("Update user appointment data");
		try {
			// userAppointmentId is the last argument because it fills the WHERE placeholder;
			// createdDate is not in the SET list, so the insert time is kept.
			String sql = "UPDATE userAppointment SET userId=?,doctorId=?, appointmentId=?, appointmentDate=?, startTime=?, endTime=?, revisit=?, status=?,message=?, cancelledBy=?, cancelledReason=?,isActive=?,modifiedDate=? WHERE userAppointmentId=?";
			int res = jdbcTemplate.update(sql, userAppointment.getUserId(), userAppointment.getDoctorId(),
					userAppointment.getAppointmentId(), userAppointment.getAppointmentDate(),
					userAppointment.getStartTime(), userAppointment.getEndTime(), userAppointment.getRevisit(),
					userAppointment.getStatus(), userAppointment.getMessage(), userAppointment.getCancelledBy(),
					userAppointment.getCancelledReason(), userAppointment.getIsActive(), new Date(),
					userAppointment.getUserAppointmentId());
			// An id with no matching row updates zero rows and ends with ERROR, for example
			// updating an appointment that was never saved.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update userAppointment data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public UserAppointment getUserAppointment(String userAppointmentId) {
		try {
			String sql = "SELECT * FROM userAppointment where userAppointmentId=?";
			// queryForObject throws when the id matches no row or more than one, so both cases
			// reach the catch and return null.
			return jdbcTemplate.queryForObject(sql, new Object[] { userAppointmentId },
					new BeanPropertyRowMapper<UserAppointment>(UserAppointment.class));
		} catch (Exception e) {
			logger.error("Exception in getUserAppointment", e);
		}
		return null;
	}
}

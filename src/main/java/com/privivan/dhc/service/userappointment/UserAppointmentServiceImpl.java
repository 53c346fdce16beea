/*
 * Spring service that shuttles appointment data between UserAppointmentModel objects and
 * UserAppointment entities, leaving storage to the injected DAO. The list read maps entities
 * through the mapper, while the single read and both writes copy same-named properties with Spring
 * BeanUtils. Any exception in any method is logged and turned into a null return, so null is the
 * only failure signal callers see.
 */
package com.privivan.dhc.service.userappointment;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.userappointment.UserAppointmentDAO;
import com.privivan.dhc.domain.userappointment.UserAppointment;
import com.privivan.dhc.mapper.userappointment.UserAppointmentMapper;
import com.privivan.dhc.model.userappointment.UserAppointmentModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userAppointmentService")
public class UserAppointmentServiceImpl implements UserAppointmentService, Constants {

	private static final Logger logger = LoggerFactory.getLogger(UserAppointmentServiceImpl.class);

	@Autowired
	UserAppointmentDAO userAppointmentDAO;

	@Autowired
	UserAppointmentMapper userAppointmentMapper;

	@Override
	public List<UserAppointmentModel> getUserAppointments() throws Exception {

		try {
			// The mapper converts the DAO's appointment entities into models; if the read or
			// mapping throws, the catch below yields null.
			List<UserAppointment> userAppointments = userAppointmentDAO.getUserAppointments();
			return userAppointmentMapper.entityList(userAppointments);
		} catch (Exception ex) {
			logger.info("Exception getUserAppointments:", ex);
			return null;
		}
	}

	@Override
	public Response saveUserAppointment(UserAppointmentModel userAppointmentModel) {

		try {
			UserAppointment userAppointment = new UserAppointment();
			BeanUtils.copyProperties(userAppointmentModel, userAppointment);
			// The property copy runs first so that the generated id and the true active flag set
			// afterwards win over anything in the model.
			userAppointment.setUserAppointmentId(CommonUtils.generateRandomId());
			userAppointment.setIsActive(true);
			// The DAO's Response is passed straight back to the caller.
			Response response = userAppointmentDAO.saveUserAppointment(userAppointment);
			return response;
		} catch (Exception ex) {
			// Only the exception message is written to the log, without its stack trace.
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}

	}

	@Override
	public Response updateUserAppointment(UserAppointmentModel userAppointmentModel) {

		try {
			UserAppointment userAppointment = new UserAppointment();
			// No new id is generated here, and the active flag is copied as given, so the model
			// must already carry the appointment's id.
			BeanUtils.copyProperties(userAppointmentModel, userAppointment);

			return userAppointmentDAO.updateUserAppointment(userAppointment);

		} catch (Exception ex) {
			logger.info("Exception in updateUserAppointment:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public UserAppointmentModel getUserAppointment(String userAppointmentId) {

		try {
			UserAppointment userAppointment = userAppointmentDAO.getUserAppointment(userAppointmentId);

			UserAppointmentModel userAppointmentModel = new UserAppointmentModel();
			// Null covers both an unknown id and a failed lookup.
			if (userAppointment == null) {
				return null;
			}

			BeanUtils.copyProperties(userAppointment, userAppointmentModel);
			return userAppointmentModel;

		} catch (Exception e) {

			logger.info("Exception getUserAppointment:", e);
			return null;
		}

	}
}

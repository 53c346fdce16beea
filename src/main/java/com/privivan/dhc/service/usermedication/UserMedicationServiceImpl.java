/*
 * Spring service that converts between UserMedicationModel objects and UserMedication entities,
 * with persistence delegated to the injected DAO. The list read goes through the mapper, and the
 * single read and both writes use Spring property copying between the two types. Every method
 * catches any exception, logs it and returns null, so a null result stands for every failure and
 * also for a record that was not found.
 */
package com.privivan.dhc.service.usermedication;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.usermedication.UserMedicationDAO;
import com.privivan.dhc.domain.usermedication.UserMedication;
import com.privivan.dhc.mapper.usermedication.UserMedicationMapper;
import com.privivan.dhc.model.usermedication.UserMedicationModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userMedicationService")
public class UserMedicationServiceImpl implements UserMedicationService, Constants {

	private static final Logger logger = LoggerFactory.getLogger(UserMedicationServiceImpl.class);

	@Autowired
	UserMedicationDAO userMedicationDAO;

	@Autowired
	UserMedicationMapper userMedicationMapper;

	@Override
	public List<UserMedicationModel> getUserMedications() throws Exception {

		try {
			// The mapper turns the DAO's entities into models; an exception in either call makes
			// the method return null.
			List<UserMedication> userMedications = userMedicationDAO.getUserMedications();
			return userMedicationMapper.entityList(userMedications);
		} catch (Exception ex) {
			logger.info("Exception getUserMedications:", ex);
			return null;
		}
	}

	@Override
	public Response saveUserMedication(UserMedicationModel userMedicationModel) {

		try {
			UserMedication userMedication = new UserMedication();
			BeanUtils.copyProperties(userMedicationModel, userMedication);
			// These two setters run after the copy, so a new medication always gets a generated id
			// and starts active regardless of the model's values.
			userMedication.setUserMedicationId(CommonUtils.generateRandomId());
			userMedication.setIsActive(true);
			Response response = userMedicationDAO.saveUserMedication(userMedication);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:" + ex.getMessage());
			// The log keeps only the exception message, not the stack trace.
			return null;
		}

	}

	@Override
	public Response updateUserMedication(UserMedicationModel userMedicationModel) {

		try {
			UserMedication userMedication = new UserMedication();
			// The model's id and active flag pass through unchanged, because update, unlike save,
			// sets neither field.
			BeanUtils.copyProperties(userMedicationModel, userMedication);

			return userMedicationDAO.updateUserMedication(userMedication);

		} catch (Exception ex) {
			logger.info("Exception in updateUserMedication:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public UserMedicationModel getUserMedication(String userMedicationId) {

		try {
			UserMedication userMedication = userMedicationDAO.getUserMedication(userMedicationId);

			UserMedicationModel userMedicationModel = new UserMedicationModel();
			// Returning here gives the caller null for a missing medication, the same value the
			// catch returns on failure.
			if (userMedication == null) {
				return null;
			}

			BeanUtils.copyProperties(userMedication, userMedicationModel);
			return userMedicationModel;

		} catch (Exception e) {

			logger.info("Exception getUserMedication:", e);
			return null;
		}

	}
}

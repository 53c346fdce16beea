/*
 * Reads and writes rows of the userMedication table through the injected JdbcTemplate, mapping
 * each row onto a UserMedication bean by column name. Each row ties a userId to a drugId with a
 * dosage string. Reads log failures and return null. Inserts and updates return a Response that is
 * SUCCESS only when exactly one row was affected, and ERROR with the exception message when an
 * exception occurs.
 */
package com.privivan.dhc.dao.usermedication;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.usermedication.UserMedication;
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
public class UserMedicationDAOImpl implements UserMedicationDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(UserMedicationDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Returns every medication row across all users, an empty list when there are none, and null
	 * on failure.
	 */
	@Override
	public List<UserMedication> getUserMedications() throws Exception {
		try {
			String sql = "SELECT * FROM userMedication";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<UserMedication>(UserMedication.class));
		} catch (Exception e) {
			logger.error("Exception in getUserMedications", e);
		}
		return null;
	}

	@Override
	public Response saveUserMedication(UserMedication userMedication) {
		Response response = CommonUtils.getResponseObject("Add user medication data");
		try {
			String sql = "INSERT INTO userMedication (userMedicationId,userId,drugId,dosage,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?,?)";
			// Seven values fill seven placeholders in order. Both dates are stamped now, ignoring
			// any dates on the argument.
			int res = jdbcTemplate.update(sql, userMedication.getUserMedicationId(), userMedication.getUserId(), userMedication.getDrugId(), userMedication.getDosage(), userMedication.getIsActive(), new Date(), new Date());
			// Only one inserted row counts as success.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveUserMedication", e);
			// The status becomes ERROR, and the exception message is copied into the errors field.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateUserMedication(UserMedication userMedication) {
		Response response = CommonUtils.getResponseObject("Update user medication data");
		try {
			String sql = "UPDATE userMedication SET userId=?, drugId=?, dosage=?, isActive=?, modifiedDate=? WHERE userMedicationId=?";
			// userId, drugId and dosage can all be replaced. userMedicationId is bound last
			// because it selects the row through the WHERE clause.
			int res = jdbcTemplate.update(sql, userMedication.getUserId(), userMedication.getDrugId(), userMedication.getDosage(), userMedication.getIsActive(), new Date(), userMedication.getUserMedicationId());
			// A userMedicationId with no row gives 0 and is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update user medication data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public UserMedication getUserMedication(String userMedicationId) {
		try {
			String sql = "SELECT * FROM userMedication where userMedicationId=?";
			// No matching row, several matching rows or a failed query all make this method return
			// null, because queryForObject throws in each case.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<UserMedication>(UserMedication.class), userMedicationId);
		} catch (Exception e) {
			logger.error("Exception in getUserMedication", e);
		}
		return null;
	}
}

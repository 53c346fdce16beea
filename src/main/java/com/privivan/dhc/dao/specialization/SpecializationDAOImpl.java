/*
 * Reads and writes rows of the specialization table through the injected JdbcTemplate, mapping
 * each row onto a Specialization bean by column name. The key column is specId, even where a
 * parameter is called specializationId. Reads log errors and return null. Inserts and updates
 * return a Response whose status is SUCCESS only for exactly one affected row, and ERROR with the
 * exception message on failure.
 */
package com.privivan.dhc.dao.specialization;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.specialization.Specialization;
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
public class SpecializationDAOImpl implements SpecializationDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(SpecializationDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * All rows are returned regardless of isActive. The result is empty for an empty table and
	 * null if anything throws.
	 */
	@Override
	public List<Specialization> getSpecializations() throws Exception {
		try {
			String sql = "SELECT * FROM specialization";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Specialization>(Specialization.class));
		} catch (Exception e) {
			logger.error("Exception in getSpecializations", e);
		}
		return null;
	}

	@Override
	public Response saveSpecialization(Specialization specialization) {
		Response response = CommonUtils.getResponseObject("Add specialization data");
		try {
			String sql = "INSERT INTO specialization (specId,name,description,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?)";
			// createdDate and modifiedDate are both set to the current time. The argument's specId
			// becomes the stored key.
			int res = jdbcTemplate.update(sql, specialization.getSpecId(), specialization.getName(), specialization.getDescription(), specialization.getIsActive(), new Date(), new Date());
			// Any count other than 1 becomes ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveSpecialization", e);
			// The exception is logged, and only its message reaches the caller through the errors
			// field.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateSpecialization(Specialization specialization) {
		Response response = CommonUtils.getResponseObject("Update specialization data");
		try {
			String sql = "UPDATE specialization SET name=?, description=?, isActive=?, modifiedDate=? WHERE specId=?";
			// specId is last to fill the WHERE placeholder. createdDate stays as inserted while
			// modifiedDate moves to now.
			int res = jdbcTemplate.update(sql, specialization.getName(), specialization.getDescription(), specialization.getIsActive(), new Date(), specialization.getSpecId());
			// An unknown specId changes nothing and is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update specialization data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Specialization getSpecialization(String specializationId) {
		try {
			String sql = "SELECT * FROM specialization where specId=?";
			// The argument is matched against specId. Missing or duplicated rows make
			// queryForObject throw, so the result is null.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Specialization>(Specialization.class), specializationId);
		} catch (Exception e) {
			logger.error("Exception in getSpecialization", e);
		}
		return null;
	}
}

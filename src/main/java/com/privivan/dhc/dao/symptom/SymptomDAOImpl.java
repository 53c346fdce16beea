/*
 * Reads and writes rows of the symptom table through the injected JdbcTemplate, mapping each row
 * onto a Symptom bean by column name. Reads turn any failure into a logged null. Insert and update
 * return a Response that is SUCCESS only when one row was affected, and ERROR, with the exception
 * message when there is one, otherwise.
 */
package com.privivan.dhc.dao.symptom;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.symptom.Symptom;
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
public class SymptomDAOImpl implements SymptomDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(SymptomDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * An empty table gives an empty list, and a failed query or mapping gives null.
	 */
	@Override
	public List<Symptom> getSymptoms() throws Exception {
		try {
			String sql = "SELECT * FROM symptom";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Symptom>(Symptom.class));
		} catch (Exception e) {
			logger.error("Exception in getSymptoms", e);
		}
		return null;
	}

	@Override
	public Response saveSymptom(Symptom symptom) {
		Response response = CommonUtils.getResponseObject("Add symptom data");
		try {
			String sql = "INSERT INTO symptom (symptomId,name,description,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?)";
			// Timestamps are generated here, and the six values follow the column order of the
			// INSERT.
			int res = jdbcTemplate.update(sql, symptom.getSymptomId(), symptom.getName(), symptom.getDescription(), symptom.getIsActive(), new Date(), new Date());
			// Exactly one inserted row is the only success case.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveSymptom", e);
			// A thrown exception sets ERROR and keeps its message for the caller.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateSymptom(Symptom symptom) {
		Response response = CommonUtils.getResponseObject("Update symptom data");
		try {
			String sql = "UPDATE symptom SET name=?, description=?, isActive=?, modifiedDate=? WHERE symptomId=?";
			// symptomId is bound last to match the WHERE placeholder. Null fields in the argument
			// overwrite stored values.
			int res = jdbcTemplate.update(sql, symptom.getName(), symptom.getDescription(), symptom.getIsActive(), new Date(), symptom.getSymptomId());
			// An id with no row gives 0 and is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update symptom data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Symptom getSymptom(String symptomId) {
		try {
			String sql = "SELECT * FROM symptom where symptomId=?";
			// queryForObject throws when zero or several rows match, so either case, like a
			// database error, returns null.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Symptom>(Symptom.class), symptomId);
		} catch (Exception e) {
			logger.error("Exception in getSymptom", e);
		}
		return null;
	}
}

/*
 * Reads and writes rows of the disease table through the injected JdbcTemplate. Each row becomes a
 * Disease bean, with columns matched to properties by name. Both reads log any failure and return
 * null. The insert and the update report their outcome in a Response, whose status is SUCCESS only
 * when exactly one row was affected.
 */
package com.privivan.dhc.dao.disease;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.disease.Disease;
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
public class DiseaseDAOImpl implements DiseaseDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(DiseaseDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Returns an empty list when the table has no rows, and null when the query or the row mapping
	 * throws.
	 */
	@Override
	public List<Disease> getDiseases() throws Exception {
		try {
			String sql = "SELECT * FROM disease";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Disease>(Disease.class));
		} catch (Exception e) {
			logger.error("Exception in getDiseases", e);
		}
		return null;
	}

	@Override
	public Response saveDisease(Disease disease) {
		Response response = CommonUtils.getResponseObject("Add disease data");
		try {
			String sql = "INSERT INTO disease (diseaseId,name,description,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?)";
			// Both timestamps come from the clock at insert time, so any dates set on the argument
			// are ignored. Argument order must match the six placeholders.
			int res = jdbcTemplate.update(sql, disease.getDiseaseId(), disease.getName(), disease.getDescription(), disease.getIsActive(), new Date(), new Date());
			// A count of 1 means the row went in; any other count is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveDisease", e);
			// Any failure leaves the status ERROR and copies the exception message into the errors
			// field.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateDisease(Disease disease) {
		Response response = CommonUtils.getResponseObject("Update disease data");
		try {
			String sql = "UPDATE disease SET name=?, description=?, isActive=?, modifiedDate=? WHERE diseaseId=?";
			// diseaseId goes last because it fills the WHERE placeholder; createdDate is never
			// touched by an update.
			int res = jdbcTemplate.update(sql, disease.getName(), disease.getDescription(), disease.getIsActive(), new Date(), disease.getDiseaseId());
			// Zero rows means no disease has that id, and more than one means the id is not
			// unique; both come back as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update disease data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Disease getDisease(String diseaseId) {
		try {
			String sql = "SELECT * FROM disease where diseaseId=?";
			// queryForObject throws when the id matches no row or several rows, so both cases end
			// in the null below, as a database failure does.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Disease>(Disease.class), diseaseId);
		} catch (Exception e) {
			logger.error("Exception in getDisease", e);
		}
		return null;
	}
}

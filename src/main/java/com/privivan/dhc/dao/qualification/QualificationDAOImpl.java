/*
 * Reads and writes rows of the qualification table through the injected JdbcTemplate, mapping each
 * row onto a Qualification bean by column name. The key column is qualId, even where a parameter
 * is called qualificationId. Reads log any failure and return null. Writes return a Response that
 * is SUCCESS only when exactly one row was affected, and ERROR with the exception message when one
 * is thrown.
 */
package com.privivan.dhc.dao.qualification;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.qualification.Qualification;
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
public class QualificationDAOImpl implements QualificationDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(QualificationDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * No rows gives an empty list; an exception gives null.
	 */
	@Override
	public List<Qualification> getQualifications() throws Exception {
		try {
			String sql = "SELECT * FROM qualification";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Qualification>(Qualification.class));
		} catch (Exception e) {
			logger.error("Exception in getQualifications", e);
		}
		return null;
	}

	@Override
	public Response saveQualification(Qualification qualification) {
		Response response = CommonUtils.getResponseObject("Add qualification data");
		try {
			String sql = "INSERT INTO qualification (qualId,name,description,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?)";
			// Both dates are generated here, so the caller cannot back-date a record. The values
			// follow the placeholder order, with qualId first.
			int res = jdbcTemplate.update(sql, qualification.getQualId(), qualification.getName(), qualification.getDescription(), qualification.getIsActive(), new Date(), new Date());
			// Success requires exactly one inserted row.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveQualification", e);
			// A failure marks the response ERROR and attaches the exception message.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateQualification(Qualification qualification) {
		Response response = CommonUtils.getResponseObject("Update qualification data");
		try {
			String sql = "UPDATE qualification SET name=?, description=?, isActive=?, modifiedDate=? WHERE qualId=?";
			// qualId is passed last to match the WHERE placeholder. All other listed columns are
			// replaced, nulls included.
			int res = jdbcTemplate.update(sql, qualification.getName(), qualification.getDescription(), qualification.getIsActive(), new Date(), qualification.getQualId());
			// Zero rows, meaning no such qualId, is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update qualification data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Qualification getQualification(String qualificationId) {
		try {
			String sql = "SELECT * FROM qualification where qualId=?";
			// The argument is compared with qualId. No match or several matches make
			// queryForObject throw, so both end as null.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Qualification>(Qualification.class), qualificationId);
		} catch (Exception e) {
			logger.error("Exception in getQualification", e);
		}
		return null;
	}
}

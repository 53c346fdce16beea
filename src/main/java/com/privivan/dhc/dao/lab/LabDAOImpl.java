/*
 * Reads and writes rows of the lab table through the injected JdbcTemplate, mapping each row onto
 * a Lab bean by column name. Lookups log failures and return null. Inserts and updates return a
 * Response marked SUCCESS only when exactly one row was affected, and ERROR with the exception
 * message otherwise.
 */
package com.privivan.dhc.dao.lab;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.lab.Lab;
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
public class LabDAOImpl implements LabDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(LabDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Returns all rows, including inactive ones, since no isActive filter is applied. An empty
	 * table gives an empty list; a failure gives null.
	 */
	@Override
	public List<Lab> getLabs() throws Exception {
		try {
			String sql = "SELECT * FROM lab";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Lab>(Lab.class));
		} catch (Exception e) {
			logger.error("Exception in getLabs", e);
		}
		return null;
	}

	@Override
	public Response saveLab(Lab lab) {
		Response response = CommonUtils.getResponseObject("Add lab data");
		try {
			String sql = "INSERT INTO lab (labId,name,description,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?)";
			// Dates are stamped from the clock here, so both are set on every insert regardless of
			// the argument.
			int res = jdbcTemplate.update(sql, lab.getLabId(), lab.getName(), lab.getDescription(), lab.getIsActive(), new Date(), new Date());
			// Any count other than 1 is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveLab", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateLab(Lab lab) {
		Response response = CommonUtils.getResponseObject("Update lab data");
		try {
			String sql = "UPDATE lab SET name=?, description=?, isActive=?, modifiedDate=? WHERE labId=?";
			// Every listed column is overwritten, so a null name or description in the argument
			// clears the stored value. labId fills the final WHERE placeholder.
			int res = jdbcTemplate.update(sql, lab.getName(), lab.getDescription(), lab.getIsActive(), new Date(), lab.getLabId());
			// An unknown labId updates nothing and is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update lab data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Lab getLab(String labId) {
		try {
			String sql = "SELECT * FROM lab where labId=?";
			// Zero or several matching rows make queryForObject throw, which ends in the null
			// below.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Lab>(Lab.class), labId);
		} catch (Exception e) {
			logger.error("Exception in getLab", e);
		}
		return null;
	}
}

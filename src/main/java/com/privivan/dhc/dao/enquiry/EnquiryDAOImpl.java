/*
 * Reads and writes rows of the enquiry table through the injected JdbcTemplate, mapping each row
 * onto an Enquiry bean by column name. Both reads log any failure and hand back null instead of
 * throwing. Insert and update wrap the outcome in a Response, whose status is SUCCESS only when
 * exactly one row changed. An error message is attached only when an exception occurred.
 */
package com.privivan.dhc.dao.enquiry;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.enquiry.Enquiry;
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
public class EnquiryDAOImpl implements EnquiryDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(EnquiryDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * An empty table yields an empty list, while any thrown exception yields null.
	 */
	@Override
	public List<Enquiry> getEnquiries() throws Exception {
		try {
			String sql = "SELECT * FROM enquiry";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Enquiry>(Enquiry.class));
		} catch (Exception e) {
			logger.error("Exception in getEnquiries", e);
		}
		return null;
	}

	@Override
	public Response saveEnquiry(Enquiry enquiry) {
		Response response = CommonUtils.getResponseObject("Add enquiry data");
		try {
			String sql = "INSERT INTO enquiry (enquiryId,name,email,message,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?,?)";
			// createdDate and modifiedDate are both stamped now, ignoring whatever the argument
			// carries. The seven values must stay in placeholder order.
			int res = jdbcTemplate.update(sql, enquiry.getEnquiryId(), enquiry.getName(), enquiry.getEmail(), enquiry.getMessage(), enquiry.getIsActive(), new Date(), new Date());
			// Only a single affected row counts as success.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveEnquiry", e);
			// A thrown exception, for example from a constraint or connection problem, sets ERROR
			// and records its message.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateEnquiry(Enquiry enquiry) {
		Response response = CommonUtils.getResponseObject("Update enquiry data");
		try {
			String sql = "UPDATE enquiry SET name=?, email=?, message=?, isActive=?, modifiedDate=? WHERE enquiryId=?";
			// The name, email, message and isActive fields of the argument replace the stored
			// ones, null values included. enquiryId is used only to pick the row.
			int res = jdbcTemplate.update(sql, enquiry.getName(), enquiry.getEmail(), enquiry.getMessage(), enquiry.getIsActive(), new Date(), enquiry.getEnquiryId());
			// No matching enquiryId gives 0 and is reported as ERROR rather than as an exception.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update enquiry data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Enquiry getEnquiry(String enquiryId) {
		try {
			String sql = "SELECT * FROM enquiry where enquiryId=?";
			// Missing, duplicated or unreadable rows all make queryForObject throw, so the caller
			// sees null in each case.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Enquiry>(Enquiry.class), enquiryId);
		} catch (Exception e) {
			logger.error("Exception in getEnquiry", e);
		}
		return null;
	}
}

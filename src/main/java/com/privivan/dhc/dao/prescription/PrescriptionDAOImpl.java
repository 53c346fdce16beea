/*
 * Reads and writes rows of the prescription table through the injected JdbcTemplate, mapping each
 * row onto a Prescription bean by column name. Each row links a userId and a doctorId to a
 * description. Both reads log errors and yield null rather than propagating them. Insert and
 * update set a Response status of SUCCESS only when exactly one row was affected, adding the
 * exception message on failure.
 */
package com.privivan.dhc.dao.prescription;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.prescription.Prescription;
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
public class PrescriptionDAOImpl implements PrescriptionDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(PrescriptionDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	/**
	 * Returns every prescription row for all users and doctors, an empty list when there are none,
	 * and null on any failure.
	 */
	@Override
	public List<Prescription> getPrescriptions() throws Exception {
		try {
			String sql = "SELECT * FROM prescription";
			return jdbcTemplate.query(sql, new BeanPropertyRowMapper<Prescription>(Prescription.class));
		} catch (Exception e) {
			logger.error("Exception in getPrescriptions", e);
		}
		return null;
	}

	@Override
	public Response savePrescription(Prescription prescription) {
		Response response = CommonUtils.getResponseObject("Add prescription data");
		try {
			String sql = "INSERT INTO prescription (prescriptionId,userId,doctorId,description,isActive,createdDate,modifiedDate) VALUES(?,?,?,?,?,?,?)";
			// Seven values fill seven placeholders in column order. Both timestamps are taken from
			// the clock rather than from the argument.
			int res = jdbcTemplate.update(sql, prescription.getPrescriptionId(), prescription.getUserId(), prescription.getDoctorId(), prescription.getDescription(), prescription.getIsActive(), new Date(), new Date());
			// A count of 1 is the only success case.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in savePrescription", e);
			// The status becomes ERROR and the exception message is kept in the errors field for
			// the caller.
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updatePrescription(Prescription prescription) {
		Response response = CommonUtils.getResponseObject("Update prescription data");
		try {
			String sql = "UPDATE prescription SET userId=?, doctorId=?, description=?, isActive=?, modifiedDate=? WHERE prescriptionId=?";
			// userId and doctorId can be reassigned by an update, since both are in the SET list.
			// prescriptionId only selects the row and must come last.
			int res = jdbcTemplate.update(sql, prescription.getUserId(), prescription.getDoctorId(), prescription.getDescription(), prescription.getIsActive(), new Date(), prescription.getPrescriptionId());
			// A prescriptionId matching no row gives 0 and is reported as ERROR.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update prescription data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Prescription getPrescription(String prescriptionId) {
		try {
			String sql = "SELECT * FROM prescription where prescriptionId=?";
			// Null is returned when the id matches no row, matches several, or the query fails,
			// because queryForObject throws in each case.
			return jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper<Prescription>(Prescription.class), prescriptionId);
		} catch (Exception e) {
			logger.error("Exception in getPrescription", e);
		}
		return null;
	}
}

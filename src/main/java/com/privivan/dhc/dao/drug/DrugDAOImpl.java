/*
 * Reads and writes rows of the drug table through Spring's JdbcTemplate, mapping each row onto a
 * Drug bean by matching column names to property names. Reads return the mapped objects, or log
 * the exception and return null when the query throws. Writes build a Response and mark it SUCCESS
 * only when exactly one row changed, otherwise ERROR, adding the exception message if one was
 * thrown. The injected template is the only state the methods share.
 */
package com.privivan.dhc.dao.drug;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.drug.Drug;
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
public class DrugDAOImpl implements DrugDAO, Constants{
	private static final Logger logger = LoggerFactory.getLogger(DrugDAOImpl.class);

	/**
	 * Injected by Spring; every method depends on it being set before it is called.
	 */
	@Autowired
	JdbcTemplate jdbcTemplate;

	@Override
	public List<Drug> getDrugs() throws Exception {
		try {
			String sql = "SELECT * FROM drug";
			// An empty table yields an empty list; null comes back only when the query throws.
			return jdbcTemplate.query(sql, new Object[] {}, new BeanPropertyRowMapper(Drug.class));
		}catch(Exception e) {
			logger.error("Exception in getDrugs", e);
		} 
		return null;
	}

	@Override
	public Response saveDrug(Drug drug) {
		Response response = CommonUtils.getResponseObject("Add drug data");
		try {
			String sql = "INSERT INTO drug "
					+ "(drugId,name,manufacturer,dosage,uses,sideEffects,working,"
					+ "relatedDrugs,formulation,unit,count,pricing,expiry,batch,isActive,createdDate,modifiedDate) VALUES"
					+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// Values must stay in the same order as the column list; createdDate and modifiedDate
			// both take the current time, so they start out equal.
			int res = jdbcTemplate.update(sql, new Object[] {drug.getDrugId(), drug.getName(), drug.getManufacturer(),
					drug.getDosage(), drug.getUses(), drug.getSideEffects(), drug.getWorking(), drug.getRelatedDrugs(),
					drug.getFormulation(), drug.getUnit(), drug.getCount(), drug.getPricing(), drug.getExpiry(), drug.getBatch(), drug.getIsActive(),
					new Date(), new Date() });

			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveDrug", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateDrug(Drug drug) {
		Response response = CommonUtils.getResponseObject("Update drug data");
		try {
			String sql = "UPDATE drug SET name=?, manufacturer=?,"
					+ "dosage=?, uses=?, sideEffects=?, working=?, relatedDrugs=?, formulation=?, unit=?,"
					+ "count=?, pricing=?, expiry=?,batch=?,isActive=?,modifiedDate=? WHERE drugId=?";
			// drugId is bound last because it feeds the WHERE clause; createdDate is left
			// untouched and only modifiedDate is refreshed.
			int res = jdbcTemplate.update(sql,
					new Object[] { drug.getName(), drug.getManufacturer(), drug.getDosage(),
							drug.getUses(), drug.getSideEffects(), drug.getWorking(), drug.getRelatedDrugs(),
							drug.getFormulation(), drug.getUnit(), drug.getCount(), drug.getPricing(),
							drug.getExpiry(), drug.getBatch(), drug.getIsActive(), new Date(), drug.getDrugId() });
			// A drugId that matches no row gives a count of 0 and so ERROR, with no error message
			// set.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update drug data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Drug getDrug(String drugId) {
		try {
			String sql = "SELECT * FROM drug where drugId=?";
			// queryForObject throws when no row or more than one row matches, so both cases end in
			// the catch and return null.
			return (Drug) jdbcTemplate.queryForObject(sql, new Object[] { drugId },
					new BeanPropertyRowMapper(Drug.class));
		} catch (Exception e) {
			logger.error("Exception in getDrug", e);
		}
		return null;
	}


}

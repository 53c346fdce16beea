/*
 * Persists and loads organization rows through JdbcTemplate, with BeanPropertyRowMapper filling
 * Organization beans from columns of the same names. Save and update wrap the outcome in a
 * Response: SUCCESS only when exactly one row was affected, ERROR otherwise, and ERROR plus the
 * exception message when the statement throws. Lookups log any failure and return null instead of
 * throwing.
 */
package com.privivan.dhc.dao.organization;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.organization.Organization;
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
public class OrganizationDAOImpl implements OrganizationDAO, Constants{
	private static final Logger logger = LoggerFactory.getLogger(OrganizationDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	@Override
	public List<Organization> getOrganizations() throws Exception {
		try {
			String sql = "SELECT * FROM organization";
			// Returns every row whatever its isActive value; an empty table gives an empty list.
			return jdbcTemplate.query(sql, new Object[] {}, new BeanPropertyRowMapper(Organization.class));
		}catch(Exception e) {
			logger.error("Exception in getOrganizations", e);
		} 
		return null;
	}

	@Override
	public Response saveOrganization(Organization org) {
		Response response = CommonUtils.getResponseObject("Add organization data");
		try {
			// The column list, the placeholders and the argument array below must stay aligned in
			// count and order; adding a column means extending all three together.
			String sql = "INSERT INTO organization "
					+ "( orgId,name,aliasName,contactPerson,type,phone,mobile,address,"
					+ "landmark,village,taluk,city,state,country,zipCode,latitude,longitude,imagePath,"
					+ "createdBy,isActive,createdDate,modifiedDate) VALUES"
					+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// createdDate and modifiedDate both come from new Date() at insert time rather than
			// from org.
			int res = jdbcTemplate.update(sql, new Object[] {org.getOrgId(), org.getName(), org.getAliasName(),
					org.getContactPerson(), org.getType(), org.getPhone(), org.getMobile(), org.getAddress(),
					org.getLandmark(), org.getVillage(), org.getTaluk(), org.getCity(), org.getState(),
					org.getCountry(), org.getZipCode(), org.getLatitude(), org.getLongitude(), org.getImagePath(),
					org.getCreatedBy(), org.getIsActive(), new Date(), new Date() });

			// A count of 1 means the single insert took effect; any other count is reported as
			// ERROR without an error message.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveOrganization", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateOrganization(Organization org) {
		Response response = CommonUtils.getResponseObject("Update organization data");
		try {
			String sql = "UPDATE organization SET name=?, aliasName=?,"
					+ "contactPerson=?, type=?, phone=?, mobile=?, address=?, landmark=?, village=?,"
					+ "taluk=?, city=?,state=?, country=?, zipCode=?,latitude=?, longitude=?, imagePath=?,"
					+ "createdBy=?,isActive=?,modifiedDate=? WHERE orgId=?";
			// createdBy is overwritten from org while createdDate is not touched; orgId is bound
			// last for the WHERE clause.
			int res = jdbcTemplate.update(sql,
					new Object[] { org.getName(), org.getAliasName(), org.getContactPerson(), org.getType(),
							org.getPhone(), org.getMobile(), org.getAddress(), org.getLandmark(),
							org.getVillage(), org.getTaluk(), org.getCity(), org.getState(),
							org.getCountry(), org.getZipCode(), org.getLatitude(), org.getLongitude(),
							org.getImagePath(), org.getCreatedBy(), org.getIsActive(), new Date(), org.getOrgId() });
			// An orgId matching no row returns 0, giving ERROR with no errors text.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update organization data", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Organization getOrganization(String orgId) {
		try {
			String sql = "SELECT * FROM organization where orgId=?";
			// queryForObject throws when zero or several rows match; both cases are logged and
			// turned into a null return, so callers must check for null.
			return (Organization) jdbcTemplate.queryForObject(sql, new Object[] { orgId },
					new BeanPropertyRowMapper(Organization.class));
		} catch (Exception e) {
			logger.error("Exception in getOrganization", e);
		}
		return null;
	}


}

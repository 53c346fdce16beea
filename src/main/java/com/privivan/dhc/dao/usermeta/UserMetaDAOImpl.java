/*
 * Stores per-user profile data in the userMeta table through JdbcTemplate. A row is first created
 * with only userId and a timestamp, then filled in by updateUserMeta, which matches on userId.
 * Updating before saving changes zero rows and reports ERROR. Reads map columns onto UserMeta
 * properties by name and return null on any failure.
 */
package com.privivan.dhc.dao.usermeta;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.domain.usermeta.UserMeta;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class UserMetaDAOImpl implements UserMetaDAO, Constants {

	private static final Logger logger = LoggerFactory.getLogger(UserMetaDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;

	@Override
	public Response saveUserMeta(UserMeta userMeta) {
		Response response = CommonUtils.getResponseObject("Add user meta data");
		try {
			// Only the key and the timestamp are written here; none of the profile fields are set
			// until updateUserMeta runs.
			String sql = "INSERT INTO userMeta (userId,modifiedDate) VALUES(?,?)";
			int res = jdbcTemplate.update(sql, userMeta.getUserId(), new Date());
			// Exactly one inserted row means success; any other count gives ERROR with no error
			// text.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in saveUserMeta", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public Response updateUserMeta(UserMeta userMeta) {
		Response response = CommonUtils.getResponseObject("Update user meta data");
		try {
			// Twenty-six columns are set, the last being modifiedDate from the current time.
			// userId fills the twenty-seventh placeholder in the WHERE clause, so the argument
			// order must follow this column list.
			String sql = "UPDATE userMeta SET firstName=?, middleName=?,lastName=?, dob=?, gender=?, phoneNumber=?, address=?, village=?, taluk=?,city=?, state=?, country=?,zipCode=?, nationality=?, imagePath=?,bloodGroup=?,donateOrgan=?,aadharNumber=?,latitude=?,longitude=?,ima=?,aboutDoctor=?, rating=?,feedbackCount=?,isActive=?,modifiedDate=? WHERE userId=?";
			int res = jdbcTemplate.update(sql, userMeta.getFirstName(), userMeta.getMiddleName(),
					userMeta.getLastName(), userMeta.getDob(), userMeta.getGender(), userMeta.getPhoneNumber(),
					userMeta.getAddress(), userMeta.getVillage(), userMeta.getTaluk(), userMeta.getCity(),
					userMeta.getState(), userMeta.getCountry(), userMeta.getZipCode(), userMeta.getNationality(),
					userMeta.getImagePath(), userMeta.getBloodGroup(), userMeta.getDonateOrgan(),
					userMeta.getAadharNumber(), userMeta.getLatitude(), userMeta.getLongitude(), userMeta.getIma(),
					userMeta.getAboutDoctor(), userMeta.getRating(), userMeta.getFeedbackCount(), userMeta.getIsActive(),
					new Date(), userMeta.getUserId());
			// A userId with no saved row gives zero updated rows and an ERROR status.
			if (res == 1) {
				response.setStatus(StatusCode.SUCCESS.name());
			} else {
				response.setStatus(StatusCode.ERROR.name());
			}
		} catch (Exception e) {
			logger.error("Exception in update user meta", e);
			response.setStatus(StatusCode.ERROR.name());
			response.setErrors(e.getMessage());
		}
		return response;
	}

	@Override
	public UserMeta getUserMeta(String userId) {
		try {
			String sql = "SELECT * FROM userMeta where userId=?";
			// Zero or several rows for this userId make queryForObject throw, and the catch turns
			// either case into a null return.
			return jdbcTemplate.queryForObject(sql, new Object[] { userId },
					new BeanPropertyRowMapper<UserMeta>(UserMeta.class));
		} catch (Exception e) {
			logger.error("Exception in getUserMeta", e);
		}
		return null;
	}
}

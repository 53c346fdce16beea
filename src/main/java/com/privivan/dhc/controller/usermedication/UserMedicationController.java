/*
 * Exposes REST endpoints under /v1 for listing, creating, updating and fetching user medications,
 * each handler logging the request URL before delegating to UserMedicationService. The GET
 * handlers build their own Response, mark a null service result as an ERROR with a not-found
 * ErrorObject, and return it as a JSON string from CommonUtils.getJson. The POST and PUT handlers
 * also log the body as JSON and return the service's Response as is.
 */
package com.privivan.dhc.controller.usermedication;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.usermedication.UserMedicationModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.usermedication.UserMedicationService;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1")
public class UserMedicationController implements Constants {
	private static final Logger logger = LoggerFactory
			.getLogger(UserMedicationController.class);

	/**
	 * Injected by Spring; all handlers delegate to this service, and the controller keeps no other
	 * state.
	 */
	@Autowired
	UserMedicationService userMedicationService;

	/**
	 * The result is returned as a JSON string built by CommonUtils.getJson, not as an object for
	 * Spring to convert.
	 */
	@RequestMapping(value = "/userMedications", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public @ResponseBody String getUserMedications(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// The query string is appended with a leading ? only when present, so a request with query
		// id=5 logs the URL plus ?id=5.
		logger.info("getUserMedications: Received request: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));

		List<UserMedicationModel> userMedications;

		userMedications = userMedicationService.getUserMedications();

		Response res = CommonUtils.getResponseObject("List of UserMedications");

		// Only a null list is treated as not found; an empty list is still sent as data.
		if (userMedications == null) {
			ErrorObject err = CommonUtils.getErrorResponse(
					"UserMedications Not Found", "UserMedications Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(userMedications);
		}

		logger.info("getUserMedications: Sent response");

		return CommonUtils.getJson(res);
	}

	/**
	 * Returns the service's Response object, which Spring serializes to JSON because the class is
	 * a RestController.
	 */
	@RequestMapping(value = "/userMedication", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public Response saveUserMedication(
			@RequestBody UserMedicationModel userMedication,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("saveUserMedication: Received request URL: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));
		// Logs the bound body as JSON so the logged content matches what reaches the service.
		logger.info("saveUserMedication: Received request: "
				+ CommonUtils.getJson(userMedication));

		return userMedicationService.saveUserMedication(userMedication);
	}

	/**
	 * Shares its path with the POST handler; the PUT method alone routes the body to update
	 * instead of save.
	 */
	@RequestMapping(value = "/userMedication", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON_VALUE)
	public Response updateUserMedication(
			@RequestBody UserMedicationModel userMedication,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("updateUserMedication: Received request URL: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));
		logger.info("updateUserMedication: Received request: "
				+ CommonUtils.getJson(userMedication));

		return userMedicationService.updateUserMedication(userMedication);
	}

	/**
	 * The id from the path is forwarded unchanged as a String to the service.
	 */
	@RequestMapping(value = "/userMedication/{userMedicationId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public @ResponseBody String getUserMedication(
			@PathVariable("userMedicationId") String userMedicationId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("getUserMedication: Received request: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));

		UserMedicationModel userMedicationModel;

		userMedicationModel = userMedicationService
				.getUserMedication(userMedicationId);

		Response res = CommonUtils.getResponseObject("UserMedication Details");

		// A null model becomes an ERROR status with a not-found error in the body; the HTTP status
		// code is never set here.
		if (userMedicationModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse(
					"UserMedication Not Found", "UserMedication Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(userMedicationModel);
		}

		logger.info("getUserMedication: Sent response");

		return CommonUtils.getJson(res);
	}

}

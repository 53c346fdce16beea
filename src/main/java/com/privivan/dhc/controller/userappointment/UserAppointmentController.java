/*
 * Exposes REST endpoints under /v1 for listing, creating, updating and fetching user appointments,
 * each handler logging the incoming URL and then delegating to UserAppointmentService. The two GET
 * handlers wrap the service result in a Response from CommonUtils.getResponseObject. When the
 * service returns null they switch that Response to an ERROR status with a not-found ErrorObject,
 * and they serialize it themselves with CommonUtils.getJson. The POST and PUT handlers also log
 * the request body as JSON and pass back the service's own Response unchanged.
 */
package com.privivan.dhc.controller.userappointment;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.userappointment.UserAppointmentModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.userappointment.UserAppointmentService;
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
public class UserAppointmentController implements Constants {
	private static final Logger logger = LoggerFactory
			.getLogger(UserAppointmentController.class);

	/**
	 * Injected by Spring; every handler delegates to it, and the controller holds no data of its
	 * own.
	 */
	@Autowired
	UserAppointmentService userAppointmentService;

	/**
	 * Returns an already serialized JSON string rather than a Response object, so this handler
	 * controls the serialization through CommonUtils.getJson.
	 */
	@RequestMapping(value = "/userAppointments", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public @ResponseBody String getUserAppointments(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Rebuilds the full request URL for the log, appending the query string only when one
		// exists; a request with query page=2 logs the URL followed by ?page=2, and one without
		// logs the bare URL.
		logger.info("getUserAppointments: Received request: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));

		List<UserAppointmentModel> userAppointments;

		userAppointments = userAppointmentService.getUserAppointments();

		Response res = CommonUtils.getResponseObject("List of UserAppointments");

		// Only null counts as not found; an empty list is not null, so it goes out as data with
		// whatever status getResponseObject set.
		if (userAppointments == null) {
			ErrorObject err = CommonUtils.getErrorResponse(
					"UserAppointments Not Found", "UserAppointments Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(userAppointments);
		}

		logger.info("getUserAppointments: Sent response");

		return CommonUtils.getJson(res);
	}

	/**
	 * Returns the service's Response directly; because the class is a RestController, Spring
	 * serializes it to JSON, unlike the GET handlers, which return strings.
	 */
	@RequestMapping(value = "/userAppointment", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	public Response saveUserAppointment(
			@RequestBody UserAppointmentModel userAppointment,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("saveUserAppointment: Received request URL: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));
		// Serializes the bound body back to JSON so the log shows the model as Spring bound it
		// from the request.
		logger.info("saveUserAppointment: Received request: "
				+ CommonUtils.getJson(userAppointment));

		return userAppointmentService.saveUserAppointment(userAppointment);
	}

	/**
	 * Same path as the POST handler; only the HTTP method decides whether the body goes to save or
	 * to update.
	 */
	@RequestMapping(value = "/userAppointment", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON_VALUE)
	public Response updateUserAppointment(
			@RequestBody UserAppointmentModel userAppointment,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("updateUserAppointment: Received request URL: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));
		logger.info("updateUserAppointment: Received request: "
				+ CommonUtils.getJson(userAppointment));

		return userAppointmentService.updateUserAppointment(userAppointment);
	}

	/**
	 * The path segment is passed as a String straight to the service, with no format check here.
	 */
	@RequestMapping(value = "/userAppointment/{userAppointmentId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public @ResponseBody String getUserAppointment(
			@PathVariable("userAppointmentId") String userAppointmentId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("getUserAppointment: Received request: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));

		UserAppointmentModel userAppointmentModel;

		userAppointmentModel = userAppointmentService
				.getUserAppointment(userAppointmentId);

		Response res = CommonUtils.getResponseObject("UserAppointment Details");

		// A null result is reported only in the body, as an ERROR status with a not-found error;
		// the handler never sets an HTTP status code on the servlet response.
		if (userAppointmentModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse(
					"UserAppointment Not Found", "UserAppointment Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(userAppointmentModel);
		}

		logger.info("getUserAppointment: Sent response");

		return CommonUtils.getJson(res);
	}

}

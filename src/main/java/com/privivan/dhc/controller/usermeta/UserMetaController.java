/*
 * Exposes /v1/usermeta endpoints to update a user's meta record and to fetch it by user id, both
 * delegating to UserMetaService. The update handler logs the URL and the JSON body and returns the
 * service's Response as is. The fetch handler wraps the service result in its own Response, marks
 * a null result as an ERROR with a not-found error, and returns the Response serialized by
 * CommonUtils.getJson.
 */
package com.privivan.dhc.controller.usermeta;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.usermeta.UserMetaModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.usermeta.UserMetaService;
import com.privivan.dhc.utils.CommonUtils;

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
public class UserMetaController implements Constants {
	private static final Logger logger = LoggerFactory
			.getLogger(UserMetaController.class);

	@Autowired
	UserMetaService userMetaService;

	/**
	 * The only write endpoint mapped here; the body is bound to UserMetaModel and forwarded
	 * unchanged to the service.
	 */
	@RequestMapping(value = "/usermeta", method = RequestMethod.PUT, produces = MediaType.APPLICATION_JSON_VALUE)
	public Response updateUserMeta(@RequestBody UserMetaModel userMetaModel,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("updateUserMeta: Received request URL: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));
		// Logs the bound model as JSON so the log shows what the service receives.
		logger.info("updateUserMeta: Received request: "
				+ CommonUtils.getJson(userMetaModel));

		return userMetaService.updateUserMeta(userMetaModel);

	}

	/**
	 * The lookup key is the userId path segment, passed as a String to getUserMeta.
	 */
	@RequestMapping(value = "/usermeta/{userId}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public @ResponseBody String getUserMeta(
			@PathVariable("userId") String userId, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("getUserMeta: Received request: "
				+ request.getRequestURL().toString()
				+ ((request.getQueryString() == null) ? "" : ("?" + request
						.getQueryString().toString())));

		UserMetaModel userMetaModel = null;

		userMetaModel = userMetaService.getUserMeta(userId);

		Response res = CommonUtils.getResponseObject("User Details");

		// A null result becomes an ERROR status with the not-found error in the body; otherwise
		// the model becomes the data.
		if (userMetaModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse(
					"User Meta Not Found", "User Meta Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(userMetaModel);
		}

		logger.info("getUserMeta: Sent response");

		return CommonUtils.getJson(res);
	}
}

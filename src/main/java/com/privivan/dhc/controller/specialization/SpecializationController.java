/*
 * Serves specialization data under /v1 by forwarding each request to SpecializationService. The
 * list and single-item GET handlers build a Response envelope through CommonUtils, fill in either
 * data or an error, and return it already serialized as JSON text. The POST and PUT handlers take
 * the bound SpecializationModel, hand it to the service, and return the service's own Response for
 * Spring to serialize. Every handler logs the request URL on entry, and no state beyond the
 * injected service is kept between calls.
 */
package com.privivan.dhc.controller.specialization;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.specialization.SpecializationModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.specialization.SpecializationService;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1")
public class SpecializationController implements Constants {
	private static final Logger logger = LoggerFactory.getLogger(SpecializationController.class);

	/**
	 * Set by Spring through field injection before any request arrives; nothing here guards
	 * against it being absent.
	 */
	@Autowired
	SpecializationService specializationService;

	@RequestMapping(value = "/specializations", method = RequestMethod.GET, produces = "application/json")
	public @ResponseBody String getSpecializations(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The query string is not part of getRequestURL, so it is rebuilt here: "?" plus the query
		// when present, otherwise an empty string.
		logger.info("getSpecializations: Received request: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		List<SpecializationModel> specializations = specializationService.getSpecializations();
		Response res = CommonUtils.getResponseObject("List of Specializations");
		// The not-found branch is taken only for null; a service returning an empty list yields a
		// normal envelope whose data is that empty list.
		if (specializations == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Specializations Not Found", "Specializations Not Found");
			res.setErrors(err);
			// The error is signalled in the body's status field only; the HTTP status is left as
			// is.
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(specializations);
		}
		logger.info("getSpecializations: Sent response");
		// Serialized here rather than by Spring, so callers receive exactly the JSON that
		// CommonUtils.getJson produces for the envelope.
		return CommonUtils.getJson(res);
	}

	@RequestMapping(value = "/specialization", method = RequestMethod.POST, produces = "application/json")
	public Response saveSpecialization(@RequestBody SpecializationModel specialization, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("saveSpecialization: Received request URL: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		// Logs the whole bound body as JSON before the service runs, so the logged request is what
		// was received even if saving fails.
		logger.info("saveSpecialization: Received request: " + CommonUtils.getJson(specialization));
		// Whatever Response the service builds, success or error, is passed through untouched and
		// written out as JSON by Spring.
		return specializationService.saveSpecialization(specialization);
	}

	@RequestMapping(value = "/specialization", method = RequestMethod.PUT, produces = "application/json")
	public Response updateSpecialization(@RequestBody SpecializationModel specialization, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("updateSpecialization: Received request URL: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		logger.info("updateSpecialization: Received request: " + CommonUtils.getJson(specialization));
		// No id comes from the path for updates; the service has to find the target record from
		// fields inside the body.
		return specializationService.updateSpecialization(specialization);
	}

	@RequestMapping(value = "/specialization/{specializationId}", method = RequestMethod.GET, produces = "application/json")
	public @ResponseBody String getSpecialization(@PathVariable("specializationId")String specializationId, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("getSpecialization: Received request: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		// The id is forwarded exactly as it appeared in the URL segment; no format check or
		// conversion is done here.
		SpecializationModel specializationModel = specializationService.getSpecialization(specializationId);
		Response res = CommonUtils.getResponseObject("Specialization Details");
		// A null result turns into an error envelope with status ERROR; a non-null model becomes
		// the envelope's data.
		if (specializationModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Specialization Not Found", "Specialization Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(specializationModel);
		}
		logger.info("getSpecialization: Sent response");
		return CommonUtils.getJson(res);
	}

}

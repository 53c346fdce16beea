/*
 * Handles symptom requests under /v1, with SymptomService doing the reading and writing. The GET
 * handlers ask the service for a list or a single symptom, wrap the answer in a Response from
 * CommonUtils, and return it as a JSON string. The POST and PUT handlers forward the bound
 * SymptomModel to the service and return the Response it produces, which Spring turns into JSON.
 * Each call logs its URL on entry, and the injected service is the only shared state.
 */
package com.privivan.dhc.controller.symptom;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.symptom.SymptomModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.symptom.SymptomService;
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
public class SymptomController implements Constants {
	private static final Logger logger = LoggerFactory.getLogger(SymptomController.class);

	/**
	 * Supplied by Spring via field injection; the handlers rely on it being present and call it
	 * directly.
	 */
	@Autowired
	SymptomService symptomService;

	@RequestMapping(value = "/symptoms", method = RequestMethod.GET, produces = "application/json")
	public @ResponseBody String getSymptoms(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Because getRequestURL excludes the query, it is appended manually, and only when
		// non-null, so a request without parameters is logged with no trailing "?".
		logger.info("getSymptoms: Received request: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		List<SymptomModel> symptoms = symptomService.getSymptoms();
		Response res = CommonUtils.getResponseObject("List of Symptoms");
		// Null is the only not-found signal; an empty list is still returned as data with no error
		// attached.
		if (symptoms == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Symptoms Not Found", "Symptoms Not Found");
			res.setErrors(err);
			// The failure is marked only inside the response body, through the errors and status
			// fields, while the HTTP status stays at its default.
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(symptoms);
		}
		logger.info("getSymptoms: Sent response");
		// The handler returns the envelope as a JSON string it built itself, unlike the POST and
		// PUT handlers, which return the Response object.
		return CommonUtils.getJson(res);
	}

	@RequestMapping(value = "/symptom", method = RequestMethod.POST, produces = "application/json")
	public Response saveSymptom(@RequestBody SymptomModel symptom, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("saveSymptom: Received request URL: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		// The incoming body is re-serialized purely for logging, before the service is called.
		logger.info("saveSymptom: Received request: " + CommonUtils.getJson(symptom));
		// The service decides the outcome and builds the Response; this handler adds nothing to
		// it.
		return symptomService.saveSymptom(symptom);
	}

	@RequestMapping(value = "/symptom", method = RequestMethod.PUT, produces = "application/json")
	public Response updateSymptom(@RequestBody SymptomModel symptom, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("updateSymptom: Received request URL: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		logger.info("updateSymptom: Received request: " + CommonUtils.getJson(symptom));
		// Update goes through the same path as save, with the record identified from the body
		// because the URL carries no id.
		return symptomService.updateSymptom(symptom);
	}

	@RequestMapping(value = "/symptom/{symptomId}", method = RequestMethod.GET, produces = "application/json")
	public @ResponseBody String getSymptom(@PathVariable("symptomId")String symptomId, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("getSymptom: Received request: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		// The id from the path is passed on as an unchecked string.
		SymptomModel symptomModel = symptomService.getSymptom(symptomId);
		Response res = CommonUtils.getResponseObject("Symptom Details");
		// A missing symptom yields an error envelope with status ERROR; a found one is placed in
		// the data field and serialized below.
		if (symptomModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Symptom Not Found", "Symptom Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(symptomModel);
		}
		logger.info("getSymptom: Sent response");
		return CommonUtils.getJson(res);
	}

}

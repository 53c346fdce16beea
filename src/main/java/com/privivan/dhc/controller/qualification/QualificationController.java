/*
 * Exposes qualification records over HTTP under /v1, reading them and passing writes through to
 * QualificationService. The two GET handlers wrap the service result in a Response envelope from
 * CommonUtils and serialize it to a JSON string themselves. The POST and PUT handlers hand the
 * bound request body to the service and return its Response object, which Spring serializes. Each
 * handler first logs the request URL, and the injected service is the only state the handlers
 * share.
 */
package com.privivan.dhc.controller.qualification;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.qualification.QualificationModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.qualification.QualificationService;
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
public class QualificationController implements Constants {
	private static final Logger logger = LoggerFactory.getLogger(QualificationController.class);

	/**
	 * Field injected by Spring; the handlers call it without a null check, so the controller only
	 * works once the container has wired it.
	 */
	@Autowired
	QualificationService qualificationService;

	@RequestMapping(value = "/qualifications", method = RequestMethod.GET, produces = "application/json")
	public @ResponseBody String getQualifications(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// getRequestURL leaves out the query string, so it is added by hand with a leading "?"
		// only when one is present; /v1/qualifications?page=2 is logged in full, a bare call gets
		// nothing appended.
		logger.info("getQualifications: Received request: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		List<QualificationModel> qualifications = qualificationService.getQualifications();
		Response res = CommonUtils.getResponseObject("List of Qualifications");
		// Only a null from the service counts as not found; an empty list goes to the else branch
		// and is sent as empty data. No HTTP status is set here, so the failure travels in the
		// body's errors and status fields.
		if (qualifications == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Qualifications Not Found", "Qualifications Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(qualifications);
		}
		logger.info("getQualifications: Sent response");
		// The envelope is turned into a JSON string here, which is why this handler declares
		// String and is marked @ResponseBody.
		return CommonUtils.getJson(res);
	}

	@RequestMapping(value = "/qualification", method = RequestMethod.POST, produces = "application/json")
	public Response saveQualification(@RequestBody QualificationModel qualification, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("saveQualification: Received request URL: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		// The body is serialized again only for this log line, after Spring has already bound it
		// to QualificationModel.
		logger.info("saveQualification: Received request: " + CommonUtils.getJson(qualification));
		// The service's Response is returned unchanged, so any checks on the input and any error
		// reporting happen in the service.
		return qualificationService.saveQualification(qualification);
	}

	@RequestMapping(value = "/qualification", method = RequestMethod.PUT, produces = "application/json")
	public Response updateQualification(@RequestBody QualificationModel qualification, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("updateQualification: Received request URL: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		logger.info("updateQualification: Received request: " + CommonUtils.getJson(qualification));
		// Same delegation as the POST handler; this mapping has no path variable, so whatever
		// identifies the record to change must come from the body.
		return qualificationService.updateQualification(qualification);
	}

	@RequestMapping(value = "/qualification/{qualificationId}", method = RequestMethod.GET, produces = "application/json")
	public @ResponseBody String getQualification(@PathVariable("qualificationId")String qualificationId, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.info("getQualification: Received request: " + request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
		// The path segment reaches the service as the raw string, with no parsing or trimming
		// here.
		QualificationModel qualificationModel = qualificationService.getQualification(qualificationId);
		Response res = CommonUtils.getResponseObject("Qualification Details");
		// A null model produces a body with status ERROR, an error object and no data, still sent
		// with the default HTTP status.
		if (qualificationModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Qualification Not Found", "Qualification Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());
		} else {
			res.setData(qualificationModel);
		}
		logger.info("getQualification: Sent response");
		return CommonUtils.getJson(res);
	}

}

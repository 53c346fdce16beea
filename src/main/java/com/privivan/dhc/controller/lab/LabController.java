/*
 * Serves lab records under /v1 through LabService. GET handlers wrap the service result in a
 * Response envelope locally and return it as JSON text from CommonUtils.getJson. A null result
 * becomes an error envelope whose status is the name of StatusCode.ERROR, and any other result
 * becomes the data. POST and PUT give the bound LabModel to the service and return its Response
 * for Spring to convert.
 */
package com.privivan.dhc.controller.lab;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.lab.LabModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.lab.LabService;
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
public class LabController implements Constants {

	private static final Logger logger = LoggerFactory
			.getLogger(LabController.class);

	@Autowired
	LabService labService;

	@RequestMapping(value = "/labs", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String getLabs(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// The log line carries the URL, plus "?" and the query string only when the request has
		// one.
		logger.info("getLabs: Received request: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));

		List<LabModel> labs = labService.getLabs();

		Response res = CommonUtils.getResponseObject("List of Labs");

		// An empty list is not treated as missing; only a null from the service switches the
		// envelope to the error branch.
		if (labs == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Labs Not Found",
					"Labs Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());

		} else {

			res.setData(labs);
		}
		logger.info("getLabs: Sent response");

		// The handler serializes the envelope itself and returns a String, so Spring writes it to
		// the body as it stands.
		return CommonUtils.getJson(res);
	}

	@RequestMapping(value = "/lab", method = RequestMethod.POST, produces = "application/json")
	public Response saveLab(@RequestBody LabModel lab,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("saveLab: Received request URL: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));
		// Logs the full lab payload as JSON before it is passed on.
		logger.info("saveLab: Received request: " + CommonUtils.getJson(lab));

		// The result is exactly what saveLab returns; this layer adds no error handling, and any
		// exception propagates out of the handler.
		return labService.saveLab(lab);
	}

	@RequestMapping(value = "/lab", method = RequestMethod.PUT, produces = "application/json")
	public Response updateLab(@RequestBody LabModel lab,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("updateLab: Received request URL: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));
		logger.info("updateLab: Received request: " + CommonUtils.getJson(lab));
		// Update follows the same path as save: log, delegate, return the service's Response
		// unchanged.
		return labService.updateLab(lab);
	}

	/**
	 * labId is not checked or converted here and goes to the service as the String from the path.
	 */
	@RequestMapping(value = "/lab/{labId}", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String getLab(@PathVariable("labId") String labId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("getLab: Received request: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));

		LabModel labModel = labService.getLab(labId);

		Response res = CommonUtils.getResponseObject("Lab Details");

		// Not found is reported inside the JSON body; the servlet response is left untouched, so
		// the HTTP status comes from Spring's default handling.
		if (labModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Lab Not Found",
					"Lab Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());

		} else {

			res.setData(labModel);
		}
		logger.info("getLab: Sent response");

		return CommonUtils.getJson(res);
	}
}

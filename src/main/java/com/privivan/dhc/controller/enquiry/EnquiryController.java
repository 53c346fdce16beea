/*
 * Exposes enquiry records over HTTP under the /v1 prefix and hands all lookup and storage work to
 * the injected EnquiryService. The two GET handlers build a Response envelope themselves and
 * return it already serialized by CommonUtils.getJson. When the service returns null, they mark
 * the envelope as an error. The POST and PUT handlers pass the bound request body straight to the
 * service and return its Response unchanged, so the status and errors for saves and updates are
 * decided there. Every handler logs the request URL on entry.
 */
package com.privivan.dhc.controller.enquiry;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.enquiry.EnquiryModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.enquiry.EnquiryService;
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
public class EnquiryController implements Constants {

	private static final Logger logger = LoggerFactory
			.getLogger(EnquiryController.class);

	/**
	 * Injected by field; without a matching Spring bean the application context cannot start this
	 * controller.
	 */
	@Autowired
	EnquiryService enquiryService;

	@RequestMapping(value = "/enquiries", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String getEnquiries(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Rebuilds the full request line for the log and adds "?" plus the query only when one
		// exists: /v1/enquiries?page=2 logs as given, while a bare call logs no trailing "?".
		logger.info("getEnquiries: Received request: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));

		List<EnquiryModel> enquirys = enquiryService.getEnquiries();

		Response res = CommonUtils.getResponseObject("List of enquiries");

		// Only null counts as not found; an empty list is still set as data under the status that
		// getResponseObject gave the envelope.
		if (enquirys == null) {
			ErrorObject err = CommonUtils.getErrorResponse(
					"Enquiries Not Found", "Enquiries Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());

		} else {

			res.setData(enquirys);
		}
		logger.info("getEnquiries: Sent response");

		// Returns JSON text rather than the envelope, so Spring writes this string as the body
		// without converting it again.
		return CommonUtils.getJson(res);
	}

	@RequestMapping(value = "/enquiry", method = RequestMethod.POST, produces = "application/json")
	public Response saveEnquiry(@RequestBody EnquiryModel enquiry,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("saveEnquiry: Received request URL: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));
		// The whole bound body is serialized into the log before the service sees it.
		logger.info("saveEnquiry: Received request: "
				+ CommonUtils.getJson(enquiry));

		// No null or validation check happens here; Spring's message conversion turns the
		// service's Response into the body.
		return enquiryService.saveEnquiry(enquiry);
	}

	@RequestMapping(value = "/enquiry", method = RequestMethod.PUT, produces = "application/json")
	public Response updateEnquiry(@RequestBody EnquiryModel enquiry,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("updateEnquiry: Received request URL: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));
		logger.info("updateEnquiry: Received request: "
				+ CommonUtils.getJson(enquiry));
		return enquiryService.updateEnquiry(enquiry);
	}

	/**
	 * The path segment reaches the service as a raw String; any parsing or format check happens in
	 * the service.
	 */
	@RequestMapping(value = "/enquiry/{enquiryId}", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String getEnquiry(@PathVariable("enquiryId") String enquiryId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("getEnquiry: Received request: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));

		EnquiryModel enquiryModel = enquiryService.getEnquiry(enquiryId);

		Response res = CommonUtils.getResponseObject("Enquiry Details");

		// A missing record still produces a normal return carrying the error envelope; this
		// handler never changes the HTTP status on the response.
		if (enquiryModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Enquiry Not Found",
					"Enquiry Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());

		} else {

			res.setData(enquiryModel);
		}
		logger.info("getEnquiry: Sent response");

		return CommonUtils.getJson(res);
	}

}

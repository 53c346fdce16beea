/*
 * Maps prescription reads and writes under /v1 onto PrescriptionService. The list and single-item
 * GET handlers ask the service for data and place it in an envelope from
 * CommonUtils.getResponseObject. If the service gives null, they attach an error object and set
 * the status to the name of StatusCode.ERROR, then return the envelope as a JSON string. POST and
 * PUT log the bound PrescriptionModel and return whatever Response the service builds. The
 * controller keeps no state of its own beyond the logger and the injected service.
 */
package com.privivan.dhc.controller.prescription;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.prescription.PrescriptionModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.prescription.PrescriptionService;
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
public class PrescriptionController implements Constants {

	private static final Logger logger = LoggerFactory
			.getLogger(PrescriptionController.class);

	@Autowired
	PrescriptionService prescriptionService;

	@RequestMapping(value = "/prescriptions", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String getPrescriptions(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Appends the query string with a "?" only when it is non-null, so the logged URL matches
		// what the client sent.
		logger.info("getPrescriptions: Received request: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));

		List<PrescriptionModel> prescriptions = prescriptionService.getPrescriptions();

		Response res = CommonUtils.getResponseObject("List of Prescriptions");

		// The null check alone decides the branch: zero prescriptions in a non-null list are
		// returned as data, not as "Prescriptions Not Found".
		if (prescriptions == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Prescriptions Not Found",
					"Prescriptions Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());

		} else {

			res.setData(prescriptions);
		}
		logger.info("getPrescriptions: Sent response");

		// getJson produces the text sent back; the envelope is built fully before this call, so
		// errors and data are both included.
		return CommonUtils.getJson(res);
	}

	@RequestMapping(value = "/prescription", method = RequestMethod.POST, produces = "application/json")
	public Response savePrescription(@RequestBody PrescriptionModel prescription,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("savePrescription: Received request URL: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));
		// The incoming prescription is re-serialized only for logging; the object passed on is the
		// one Spring bound from the body.
		logger.info("savePrescription: Received request: " + CommonUtils.getJson(prescription));

		// Saving relies entirely on the service for validation and outcome, and the handler
		// returns its Response as is.
		return prescriptionService.savePrescription(prescription);
	}

	@RequestMapping(value = "/prescription", method = RequestMethod.PUT, produces = "application/json")
	public Response updatePrescription(@RequestBody PrescriptionModel prescription,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		logger.info("updatePrescription: Received request URL: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));
		logger.info("updatePrescription: Received request: " + CommonUtils.getJson(prescription));
		// Update uses the same /prescription path as save and is told apart from it only by the
		// PUT method.
		return prescriptionService.updatePrescription(prescription);
	}

	@RequestMapping(value = "/prescription/{prescriptionId}", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public String getPrescription(@PathVariable("prescriptionId") String prescriptionId,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		logger.info("getPrescription: Received request: "
				+ request.getRequestURL().toString()
				+ (request.getQueryString() == null ? "" : ("?" + request
						.getQueryString().toString())));

		PrescriptionModel prescriptionModel = prescriptionService.getPrescription(prescriptionId);

		Response res = CommonUtils.getResponseObject("Prescription Details");

		// A null model yields the error envelope in the body, while the HTTP call itself returns
		// normally.
		if (prescriptionModel == null) {
			ErrorObject err = CommonUtils.getErrorResponse("Prescription Not Found",
					"Prescription Not Found");
			res.setErrors(err);
			res.setStatus(StatusCode.ERROR.name());

		} else {

			res.setData(prescriptionModel);
		}
		logger.info("getPrescription: Sent response");

		return CommonUtils.getJson(res);
	}
}

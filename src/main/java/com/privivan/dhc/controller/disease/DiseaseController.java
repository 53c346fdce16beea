/*
 * Serves disease records over REST under /v1: one GET for the full list, one GET for a single
 * record, and POST and PUT for create and update. Each handler first logs the request URL and then
 * delegates to the injected DiseaseService. The two GET handlers wrap the service result in a
 * Response envelope themselves and return it as a JSON string. POST and PUT return the service's
 * own Response object for Spring to serialize.
 */
package com.privivan.dhc.controller.disease;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.disease.DiseaseModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.disease.DiseaseService;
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

/**
 * Controller class to handle all disease related services.
 *
 */
@RestController
@RequestMapping(value = "/v1")
public class DiseaseController implements Constants {

	private static final Logger logger = LoggerFactory.getLogger(DiseaseController.class);

	/**
	 * Spring sets this field after construction, so it stays null if the class is created by hand.
	 */
	@Autowired
    DiseaseService diseaseService;

    /**
     * Get All Diseases Service
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/diseases", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public String getDiseases(HttpServletRequest request, HttpServletResponse response) throws Exception{
        // Logs the full URL. The query string is added with a '?' only when present, because
        // getQueryString returns null when the URL has none.
        logger.info("getDiseases: Received request: " + request.getRequestURL().toString() +
                ( request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
        List<DiseaseModel> diseases = diseaseService.getDiseases();
        Response res = CommonUtils.getResponseObject("List of Diseases");
        // Only a null list counts as not found. An empty list is not null, so it is sent as data
        // under whatever status getResponseObject set.
        if(diseases == null){
            ErrorObject err = CommonUtils.getErrorResponse("Diseases Not Found", "Diseases Not Found");
            res.setErrors(err);
            res.setStatus(StatusCode.ERROR.name());
        }else{
            res.setData(diseases);
        }
        logger.info("getDiseases: Sent response");
        // The method returns a String with @ResponseBody, so Spring writes this serialized
        // envelope as the body unchanged.
        return CommonUtils.getJson(res);
    }

    /**
     * Create Disease Service
     * @param disease
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/disease", method = RequestMethod.POST, produces = "application/json")
    public Response saveDisease(@RequestBody DiseaseModel disease,
                                HttpServletRequest request, HttpServletResponse response) throws Exception{
        logger.info("saveDisease: Received request URL: " + request.getRequestURL().toString() +
                ( request.getQueryString() == null ? "" : "?" +request.getQueryString().toString()));
        // The whole request body is serialized into the log before the service receives it.
        logger.info("saveDisease: Received request: " + CommonUtils.getJson(disease));
        // The service builds the Response, including any error, so this handler adds no checks of
        // its own.
        return diseaseService.saveDisease(disease);
    }

    /**
     * Update Disease Service
     * @param disease
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/disease", method = RequestMethod.PUT, produces = "application/json")
    public Response updateDisease(@RequestBody DiseaseModel disease,
                                HttpServletRequest request, HttpServletResponse response) throws Exception{
        logger.info("updateDisease: Received request URL: " + request.getRequestURL().toString() +
                ( request.getQueryString() == null ? "" : "?" +request.getQueryString().toString()));
        logger.info("updateDisease: Received request: " + CommonUtils.getJson(disease));
        // No id is read from the path; the service receives only the body and returns its Response
        // unchanged.
        return diseaseService.updateDisease(disease);
    }

    /**
     * Get a Disease Service
     * @param diseaseId
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/disease/{diseaseId}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public String getDisease(@PathVariable("diseaseId") String diseaseId, HttpServletRequest request,
                                                 HttpServletResponse response) throws Exception{
        logger.info("getDisease: Received request: " +
                request.getRequestURL().toString() + ( request.getQueryString() == null ? "" : "?" +
                request.getQueryString().toString()));
        // diseaseId is passed on as the raw path string, with no parsing or check here.
        DiseaseModel diseaseModel = diseaseService.getDisease(diseaseId);
        Response res = CommonUtils.getResponseObject("Disease Details");
        // A null model produces an ERROR envelope that uses "Disease Not Found" for both error
        // fields. For example, GET /v1/disease/42 with no matching record gets status ERROR and
        // the error object.
        if(diseaseModel == null){
            ErrorObject err = CommonUtils.getErrorResponse("Disease Not Found", "Disease Not Found");
            res.setErrors(err);
            res.setStatus(StatusCode.ERROR.name());
        }else{
            res.setData(diseaseModel);
        }
        logger.info("getDisease: Sent response");
        return CommonUtils.getJson(res);
    }
}

/*
 * Serves drug records over REST under /v1. It has list and single-record GET handlers and POST and
 * PUT handlers for create and update, and each one logs the request URL before calling the
 * injected DrugService. The GET handlers build their own Response envelope, set ERROR status when
 * the service returns null, and send the envelope as a JSON string. The write handlers pass the
 * body straight to the service and return its Response for Spring to serialize.
 */
package com.privivan.dhc.controller.drug;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.model.drug.DrugModel;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.drug.DrugService;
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
 * Controller class to handle all drug related services.
 *
 */
@RestController
@RequestMapping(value = "/v1")
public class DrugController implements Constants {

    private static final Logger logger = LoggerFactory.getLogger(DrugController.class);

    /**
     * Spring fills this field after construction; it stays null if the controller is created
     * manually.
     */
    @Autowired
    DrugService drugService;

    /**
     * Get All Drugs Service
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/drugs", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public String getDrugs(HttpServletRequest request, HttpServletResponse response) throws Exception{
        // A '?' and the query string are added only when one exists, since getQueryString returns
        // null when there is none.
        logger.info("getDrugs: Received request: " + request.getRequestURL().toString() +
                ( request.getQueryString() == null ? "" : "?" + request.getQueryString().toString()));
        List<DrugModel> drugs = drugService.getDrugs();
        Response res = CommonUtils.getResponseObject("List of Drugs");
        // This branch is taken only when the result is null. An empty list is still set as data,
        // with the status getResponseObject gave the envelope.
        if(drugs == null){
            ErrorObject err = CommonUtils.getErrorResponse("Drugs Not Found", "Drugs Not Found");
            res.setErrors(err);
            res.setStatus(StatusCode.ERROR.name());
        }else{
            res.setData(drugs);
        }
        logger.info("getDrugs: Sent response");
        // The envelope is serialized here, and the String is written unchanged as the response
        // body.
        return CommonUtils.getJson(res);
    }

    /**
     * Create Drug Service
     * @param drug
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/drug", method = RequestMethod.POST, produces = "application/json")
    public Response saveDrug(@RequestBody DrugModel drug,
                                HttpServletRequest request, HttpServletResponse response) throws Exception{
        logger.info("saveDrug: Received request URL: " + request.getRequestURL().toString() +
                ( request.getQueryString() == null ? "" : "?" +request.getQueryString().toString()));
        // Logs the full request body as JSON before the drug reaches the service.
        logger.info("saveDrug: Received request: " + CommonUtils.getJson(drug));
        // Any validation or error reporting for a create comes from the service's Response; this
        // handler adds none.
        return drugService.saveDrug(drug);
    }

    /**
     * Update Drug Service
     * @param drug
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/drug", method = RequestMethod.PUT, produces = "application/json")
    public Response updateDrug(@RequestBody DrugModel drug,
                                  HttpServletRequest request, HttpServletResponse response) throws Exception{
        logger.info("updateDrug: Received request URL: " + request.getRequestURL().toString() +
                ( request.getQueryString() == null ? "" : "?" +request.getQueryString().toString()));
        logger.info("updateDrug: Received request: " + CommonUtils.getJson(drug));
        // Only the body is forwarded; the path carries no id for the update.
        return drugService.updateDrug(drug);
    }

    /**
     * Get a Drug Service
     * @param drugId
     * @param request
     * @param response
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/drug/{drugId}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    public String getDrug(@PathVariable("drugId") String drugId, HttpServletRequest request,
                             HttpServletResponse response) throws Exception{
        logger.info("getDrug: Received request: " +
                request.getRequestURL().toString() + ( request.getQueryString() == null ? "" : "?" +
                request.getQueryString().toString()));
        // drugId comes straight from the path as a String and is not parsed or checked before the
        // lookup.
        DrugModel drugModel = drugService.getDrug(drugId);
        Response res = CommonUtils.getResponseObject("Drug Details");
        // A null model turns the envelope into an error with "Drug Not Found" as both error
        // fields. For example, GET /v1/drug/7 with no matching record returns status ERROR.
        if(drugModel == null){
            ErrorObject err = CommonUtils.getErrorResponse("Drug Not Found", "Drug Not Found");
            res.setErrors(err);
            res.setStatus(StatusCode.ERROR.name());
        }else{
            res.setData(drugModel);
        }
        logger.info("getDrug: Sent response");
        return CommonUtils.getJson(res);
    }
}

/*
 * Converts between EnquiryModel objects and Enquiry entities and stores them through EnquiryDAO.
 * On save, it also asks EmailService to send a confirmation mail. Lists are converted by
 * EnquiryMapper, and single records by BeanUtils property copying. Each method logs any exception
 * at info level and returns null instead of rethrowing it.
 */
package com.privivan.dhc.service.enquiry;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.enquiry.EnquiryDAO;
import com.privivan.dhc.domain.enquiry.Enquiry;
import com.privivan.dhc.mapper.enquiry.EnquiryMapper;
import com.privivan.dhc.model.enquiry.EnquiryModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.service.email.EmailService;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("enquiryService")
public class EnquiryServiceImpl implements EnquiryService,Constants{
	private static final Logger logger = LoggerFactory.getLogger(EnquiryServiceImpl.class);
	@Autowired
	EnquiryDAO enquiryDAO;
	@Autowired
	EnquiryMapper enquiryMapper;
	@Autowired
	EmailService emailService;

	public List<EnquiryModel> getEnquiries() throws Exception {
		try {
			List<Enquiry> enquirys = enquiryDAO.getEnquiries();
			return enquiryMapper.entityList(enquirys);
		} catch (Exception ex) {
			logger.info("Exception getEnquirys:",ex);
			return null;
		}
	}

	@Override
	public Response saveEnquiry(EnquiryModel enquiryModel) {
		try {
			Enquiry enquiry = new Enquiry();
			BeanUtils.copyProperties(enquiryModel, enquiry);
			// The fresh random id and the active flag are set after copying, so they override any
			// values from the model.
			enquiry.setEnquiryId(CommonUtils.generateRandomId());
			enquiry.setIsActive(true);
			Response response = enquiryDAO.saveEnquiry(enquiry);
			// The mail is requested only after the DAO call returns, using the entity with its
			// generated id. If sending throws, this method returns null and the DAO's response is
			// dropped.
			emailService.sendEnquiry(enquiry);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public Response updateEnquiry(EnquiryModel enquiryModel) {
		try {
			Enquiry enquiry = new Enquiry();
			// The enquiryId comes from the model as copied; no id is generated here.
			BeanUtils.copyProperties(enquiryModel, enquiry);
			return enquiryDAO.updateEnquiry(enquiry);
		} catch (Exception ex) {
			logger.info("Exception in updateEnquiry:" + ex.getMessage());
			return null;
		}
	}
	public EnquiryModel getEnquiry(String enquiryId) {
		try {
			Enquiry enquiry = enquiryDAO.getEnquiry(enquiryId);
			EnquiryModel enquiryModel = new EnquiryModel();
			if(enquiry==null){
				return null;
			}else{
				BeanUtils.copyProperties(enquiry, enquiryModel);
			}
			return enquiryModel;
		} catch (Exception e) {
			logger.info("Exception getEnquiry:",e);
			return null;
		}
	}
}

/*
 * Implements QualificationService as the Spring bean named qualificationService, mapping between
 * QualificationModel and the Qualification entity around the injected QualificationDAO. Listing
 * delegates conversion to QualificationMapper, while save, update and single lookup copy bean
 * properties with BeanUtils. All four methods catch every exception, log it at info level and
 * return null, so null stands for both an error and a missing record. Saving always generates a
 * new qualId and sets the record active; updating takes every value, including qualId, from the
 * caller's model.
 */
package com.privivan.dhc.service.qualification;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.qualification.QualificationDAO;
import com.privivan.dhc.domain.qualification.Qualification;
import com.privivan.dhc.mapper.qualification.QualificationMapper;
import com.privivan.dhc.model.qualification.QualificationModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("qualificationService")
public class QualificationServiceImpl implements QualificationService, Constants {
	
	private static final Logger logger = LoggerFactory.getLogger(QualificationServiceImpl.class);
	
	@Autowired
	QualificationDAO qualificationDAO;
	
	@Autowired
	QualificationMapper qualificationMapper;

	@Override
	public List<QualificationModel> getQualifications() throws Exception {
		try {
			// Even though the method declares throws Exception, errors from the DAO or the mapper
			// are caught here and never reach the caller.
			List<Qualification> qualifications = qualificationDAO.getQualifications();
			return qualificationMapper.entityList(qualifications);
		} catch (Exception ex) {
			logger.info("Exception getQualifications:", ex);
		}
		return null;
	}

	@Override
	public Response saveQualification(QualificationModel qualificationModel ) {
		try {
			
			Qualification qualification = new Qualification();
			// The copy runs before the id and active flag are set, so those two assignments win
			// over any values coming from the model.
			BeanUtils.copyProperties(qualificationModel, qualification);
			// For example, a model sent with qualId "abc" is still stored under a newly generated
			// id, and its isActive is forced to true.
			qualification.setQualId(CommonUtils.generateRandomId());
			qualification.setIsActive(true);			
			Response response = qualificationDAO.saveQualification(qualification);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:"+ex.getMessage());
		}
		return null;
	}

	@Override
	public Response updateQualification(QualificationModel qualificationModel) {
		try {
			Qualification qualification = new Qualification();
			// Because no id is assigned here, an update with an empty qualId in the model reaches
			// the DAO with that empty id.
			BeanUtils.copyProperties(qualificationModel, qualification);
			return qualificationDAO.updateQualification(qualification);
		} catch(Exception ex) {
			logger.info("Exception in updateQualification:" + ex.getMessage());
		}
		return null;
	}

	@Override
	public QualificationModel getQualification(String qualificationId) {
		try {
			Qualification qualification = qualificationDAO.getQualification(qualificationId);
			QualificationModel qualificationModel = new QualificationModel();
			// The null check sits after the model is created, so a missing qualification still
			// returns null rather than an empty model.
			if(qualification == null) {
				return null;
			}
			BeanUtils.copyProperties(qualification, qualificationModel);
			return qualificationModel;
		} catch (Exception e) {
			logger.info("Exception getQualification:", e);
		}
		return null;
	}
	
	
}

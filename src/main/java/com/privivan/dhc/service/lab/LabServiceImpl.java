/*
 * Implements LabService as the Spring bean named labService, converting between LabModel and the
 * Lab entity and delegating storage to the injected LabDAO. Lists are converted by LabMapper,
 * while single records are converted with BeanUtils property copying. Each method catches any
 * exception, logs it at info level and returns null, so a null result can mean either a failure
 * or, in getLab, that no lab matched.
 */
package com.privivan.dhc.service.lab;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.lab.LabDAO;
import com.privivan.dhc.domain.lab.Lab;
import com.privivan.dhc.mapper.lab.LabMapper;
import com.privivan.dhc.model.lab.LabModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("labService")
public class LabServiceImpl implements LabService, Constants {
	
	private static final Logger logger = LoggerFactory.getLogger(LabServiceImpl.class);
	
	@Autowired
	LabDAO labDAO;
	
	@Autowired
	LabMapper labMapper;

	@Override
	public List<LabModel> getLabs() throws Exception {
		try {
			List<Lab> labs = labDAO.getLabs();
			return labMapper.entityList(labs);
		} catch (Exception ex) {
			logger.info("Exception getLabs:", ex);
		}
		return null;
	}

	@Override
	public Response saveLab(LabModel labModel ) {
		try {
			
			Lab lab = new Lab();
			// Copies each property whose name and type match from the model onto the new entity;
			// the next two lines then overwrite labId and isActive.
			BeanUtils.copyProperties(labModel, lab);
			lab.setLabId(CommonUtils.generateRandomId());
			lab.setIsActive(true);			
			Response response = labDAO.saveLab(lab);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:"+ex.getMessage());
		}
		return null;
	}

	@Override
	public Response updateLab(LabModel labModel) {
		try {
			Lab lab = new Lab();
			// No id is generated or set here, so the entity's labId is whatever the caller put in
			// the model.
			BeanUtils.copyProperties(labModel, lab);
			return labDAO.updateLab(lab);
		} catch(Exception ex) {
			logger.info("Exception in updateLab:" + ex.getMessage());
		}
		return null;
	}

	@Override
	public LabModel getLab(String labId) {
		try {
			Lab lab = labDAO.getLab(labId);
			LabModel labModel = new LabModel();
			// A missing lab yields null rather than an empty LabModel, even though one was already
			// built above.
			if(lab == null) {
				return null;
			}
			BeanUtils.copyProperties(lab, labModel);
			return labModel;
		} catch (Exception e) {
			logger.info("Exception getLab:", e);
		}
		return null;
	}
	
	
}

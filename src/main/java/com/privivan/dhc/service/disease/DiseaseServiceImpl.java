/*
 * Spring service that moves diseases between DiseaseModel objects used by callers and Disease
 * domain objects handled by DiseaseDAO. Lists are converted by DiseaseMapper.entityList, single
 * records by BeanUtils.copyProperties. Every method catches any exception, logs it and returns
 * null instead of throwing, so null means either failure or, in getDisease, no such disease.
 */
package com.privivan.dhc.service.disease;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.disease.DiseaseDAO;
import com.privivan.dhc.domain.disease.Disease;
import com.privivan.dhc.mapper.disease.DiseaseMapper;
import com.privivan.dhc.model.disease.DiseaseModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("diseaseService")
public class DiseaseServiceImpl implements DiseaseService, Constants {
	private static final Logger logger = LoggerFactory.getLogger(DiseaseServiceImpl.class);

	@Autowired
	DiseaseDAO diseaseDAO;

	@Autowired
	DiseaseMapper diseaseMapper;

	@Override
	public List<DiseaseModel> getDiseases() throws Exception {
		try {
			List<Disease> diseases = diseaseDAO.getDiseases();
			return diseaseMapper.entityList(diseases);
		} catch (Exception ex) {
			logger.info("Exception getDiseases:", ex);
			return null;
		}
	}


	@Override
	public Response saveDisease(DiseaseModel diseaseModel) {
		try {
			Disease disease = new Disease();
			BeanUtils.copyProperties(diseaseModel, disease);
			// A new random id replaces any id taken from the model and the disease starts active,
			// so saving never reuses the caller's id.
			disease.setDiseaseId(CommonUtils.generateRandomId());
			disease.setIsActive(true);
			Response response=diseaseDAO.saveDisease(disease);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public Response updateDisease(DiseaseModel diseaseModel) {
		try {
			Disease disease = new Disease();
			// Only properties whose names match between model and domain class are copied; the
			// rest stay at their defaults when the DAO updates.
			BeanUtils.copyProperties(diseaseModel, disease);
			return diseaseDAO.updateDisease(disease);
		} catch (Exception ex) {
			logger.info("Exception in updateDisease:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public DiseaseModel getDisease(String diseaseId) {
		try {
			Disease disease = diseaseDAO.getDisease(diseaseId);
			DiseaseModel diseaseModel = new DiseaseModel();
			// A missing disease yields null, not the empty DiseaseModel created just above.
			if (disease == null) {
				return null;
			}
			BeanUtils.copyProperties(disease, diseaseModel);
			return diseaseModel;
		} catch (Exception e) {
			logger.info("Exception getDisease:", e);
			return null;
		}
	}
}

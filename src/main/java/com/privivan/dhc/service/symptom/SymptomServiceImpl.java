/*
 * Spring service that converts between SymptomModel and Symptom entities and delegates persistence
 * to the injected SymptomDAO. Lists go through the mapper, single reads and writes through Spring
 * property copying. Every method swallows any exception after logging it and returns null, which
 * callers must treat as failure.
 */
package com.privivan.dhc.service.symptom;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.symptom.SymptomDAO;
import com.privivan.dhc.domain.symptom.Symptom;
import com.privivan.dhc.mapper.symptom.SymptomMapper;
import com.privivan.dhc.model.symptom.SymptomModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("symptomService")
public class SymptomServiceImpl implements SymptomService, Constants {

	private static final Logger logger = LoggerFactory.getLogger(SymptomServiceImpl.class);

	@Autowired
	SymptomDAO symptomDAO;

	@Autowired
	SymptomMapper symptomMapper;

	@Override
	public List<SymptomModel> getSymptoms() throws Exception {

		try {
			// Entities from the DAO are turned into models by the mapper; an exception from either
			// step yields null.
			List<Symptom> symptoms = symptomDAO.getSymptoms();
			return symptomMapper.entityList(symptoms);
		} catch (Exception ex) {
			logger.info("Exception getSymptoms:", ex);
			return null;
		}
	}

	@Override
	public Response saveSymptom(SymptomModel symptomModel) {

		try {
			Symptom symptom = new Symptom();
			BeanUtils.copyProperties(symptomModel, symptom);
			// A fresh random id and an active flag replace any values copied from the model, so
			// new symptoms always start active with a server-chosen id.
			symptom.setSymptomId(CommonUtils.generateRandomId());
			symptom.setIsActive(true);
			Response response = symptomDAO.saveSymptom(symptom);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}

	}

	@Override
	public Response updateSymptom(SymptomModel symptomModel) {

		try {
			Symptom symptom = new Symptom();
			// No id is assigned here, so the update relies on the id already present in the model.
			BeanUtils.copyProperties(symptomModel, symptom);

			return symptomDAO.updateSymptom(symptom);

		} catch (Exception ex) {
			logger.info("Exception in updateSymptom:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public SymptomModel getSymptom(String symptomId) {

		try {
			Symptom symptom = symptomDAO.getSymptom(symptomId);

			SymptomModel symptomModel = new SymptomModel();
			// Null is returned both when no symptom matches the id and when the lookup throws.
			if (symptom == null) {
				return null;
			}

			BeanUtils.copyProperties(symptom, symptomModel);
			return symptomModel;

		} catch (Exception e) {

			logger.info("Exception getSymptom:", e);
			return null;
		}

	}
}

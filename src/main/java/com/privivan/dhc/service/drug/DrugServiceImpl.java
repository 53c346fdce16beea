/*
 * Converts between DrugModel objects and Drug entities and hands storage to DrugDAO. Lists are
 * converted by DrugMapper, and single drugs by copying properties with Spring's BeanUtils. Every
 * method catches any exception, logs it at info level and returns null. Callers therefore cannot
 * tell a failure from a missing drug by the return value alone.
 */
package com.privivan.dhc.service.drug;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.drug.DrugDAO;
import com.privivan.dhc.domain.drug.Drug;
import com.privivan.dhc.mapper.drug.DrugMapper;
import com.privivan.dhc.model.drug.DrugModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("drugService")
public class DrugServiceImpl implements DrugService,Constants{
	private static final Logger logger = LoggerFactory.getLogger(DrugServiceImpl.class);
	@Autowired
	DrugDAO drugDAO;
	@Autowired
	DrugMapper drugMapper;

	public List<DrugModel> getDrugs() throws Exception {
		try {
			List<Drug> drugs = drugDAO.getDrugs();
			return drugMapper.entityList(drugs);
		} catch (Exception ex) {
			logger.info("Exception getDrugs:",ex);
			return null;
		}
	}

	@Override
	public Response saveDrug(DrugModel drugModel) {
		try {
			Drug drug = new Drug();
			BeanUtils.copyProperties(drugModel, drug);
			// The random id and the active flag are set after copying, so they override whatever
			// the model carried.
			drug.setDrugId(CommonUtils.generateRandomId());
			drug.setIsActive(true);
			Response response = drugDAO.saveDrug(drug);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public Response updateDrug(DrugModel drugModel) {
		try {
			Drug drug = new Drug();
			// The drugId copied from the model is passed on unchanged; unlike saveDrug, no new id
			// or active flag is set here.
			BeanUtils.copyProperties(drugModel, drug);
			return drugDAO.updateDrug(drug);
		} catch (Exception ex) {
			logger.info("Exception in updateDrug:" + ex.getMessage());
			return null;
		}
	}
	public DrugModel getDrug(String drugId) {
		try {
			Drug drug = drugDAO.getDrug(drugId);
			DrugModel drugModel = new DrugModel();
			// A missing drug yields null rather than an empty model.
			if(drug==null){
				return null;
			}else{
				BeanUtils.copyProperties(drug, drugModel);
			}
			return drugModel;
		} catch (Exception e) {
			logger.info("Exception getDrug:",e);
			return null;
		}
	}
}

/*
 * Spring service that moves specialization data between SpecializationModel objects and
 * Specialization entities, with storage left to the injected DAO. The list read converts entities
 * through the mapper, and the single read copies matching properties into a fresh model. Both
 * writes copy the incoming model into a new entity before passing it to the DAO. Each method
 * catches any exception, logs it and returns null, so callers get null instead of an exception.
 */
package com.privivan.dhc.service.specialization;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.specialization.SpecializationDAO;
import com.privivan.dhc.domain.specialization.Specialization;
import com.privivan.dhc.mapper.specialization.SpecializationMapper;
import com.privivan.dhc.model.specialization.SpecializationModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("specializationService")
public class SpecializationServiceImpl implements SpecializationService, Constants {

	private static final Logger logger = LoggerFactory.getLogger(SpecializationServiceImpl.class);

	@Autowired
	SpecializationDAO specializationDAO;

	@Autowired
	SpecializationMapper specializationMapper;

	/**
	 * The DAO's entity list is converted by the mapper; a null result is what the catch below
	 * returns when the read or the mapping throws.
	 */
	@Override
	public List<SpecializationModel> getSpecializations() throws Exception {

		try {
			List<Specialization> specializations = specializationDAO.getSpecializations();
			return specializationMapper.entityList(specializations);
		} catch (Exception ex) {
			logger.info("Exception getSpecializations:", ex);
			return null;
		}
	}

	@Override
	public Response saveSpecialization(SpecializationModel specializationModel) {

		try {
			Specialization specialization = new Specialization();
			BeanUtils.copyProperties(specializationModel, specialization);
			// The generated id and the true active flag overwrite anything the property copy took
			// from the model, so a caller cannot choose either for a new record.
			specialization.setSpecId(CommonUtils.generateRandomId());
			specialization.setIsActive(true);
			Response response = specializationDAO.saveSpecialization(specialization);
			return response;
		} catch (Exception ex) {
			// Only the message is logged here, not the stack trace.
			logger.info("Exception Service:" + ex.getMessage());
			return null;
		}

	}

	@Override
	public Response updateSpecialization(SpecializationModel specializationModel) {

		try {
			Specialization specialization = new Specialization();
			// Unlike save, no id is generated and the active flag is not forced, so the entity
			// carries whatever id and flag the model held.
			BeanUtils.copyProperties(specializationModel, specialization);

			return specializationDAO.updateSpecialization(specialization);

		} catch (Exception ex) {
			logger.info("Exception in updateSpecialization:" + ex.getMessage());
			return null;
		}
	}

	@Override
	public SpecializationModel getSpecialization(String specializationId) {

		try {
			Specialization specialization = specializationDAO.getSpecialization(specializationId);

			SpecializationModel specializationModel = new SpecializationModel();
			// A missing record and a thrown exception both reach the caller as null, so null alone
			// does not tell them apart.
			if (specialization == null) {
				return null;
			}

			BeanUtils.copyProperties(specialization, specializationModel);
			return specializationModel;

		} catch (Exception e) {

			logger.info("Exception getSpecialization:", e);
			return null;
		}

	}
}

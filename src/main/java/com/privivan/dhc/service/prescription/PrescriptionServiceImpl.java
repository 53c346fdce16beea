/*
 * Implements PrescriptionService as the Spring bean named prescriptionService, sitting between
 * callers that work with PrescriptionModel and the injected PrescriptionDAO that works with
 * Prescription entities. The list read converts through PrescriptionMapper, while save, update and
 * single lookup copy properties with BeanUtils. Each method logs any exception at info level and
 * returns null instead of rethrowing. Save assigns a new random id and marks the record active,
 * whereas update passes the model's values through unchanged.
 */
package com.privivan.dhc.service.prescription;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.prescription.PrescriptionDAO;
import com.privivan.dhc.domain.prescription.Prescription;
import com.privivan.dhc.mapper.prescription.PrescriptionMapper;
import com.privivan.dhc.model.prescription.PrescriptionModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("prescriptionService")
public class PrescriptionServiceImpl implements PrescriptionService, Constants {
	
	private static final Logger logger = LoggerFactory.getLogger(PrescriptionServiceImpl.class);
	
	@Autowired
	PrescriptionDAO prescriptionDAO;
	
	@Autowired
	PrescriptionMapper prescriptionMapper;

	@Override
	public List<PrescriptionModel> getPrescriptions() throws Exception {
		try {
			List<Prescription> prescriptions = prescriptionDAO.getPrescriptions();
			// The mapper turns the DAO's entity list into models in one call; any failure in that
			// step also yields null.
			return prescriptionMapper.entityList(prescriptions);
		} catch (Exception ex) {
			logger.info("Exception getPrescriptions:", ex);
		}
		return null;
	}

	@Override
	public Response savePrescription(PrescriptionModel prescriptionModel ) {
		try {
			
			Prescription prescription = new Prescription();
			// Only properties with matching names and compatible types move across; prescriptionId
			// and isActive are then set explicitly below.
			BeanUtils.copyProperties(prescriptionModel, prescription);
			// The generated id overwrites any prescriptionId copied from the model, so callers
			// cannot choose the id of a new prescription.
			prescription.setPrescriptionId(CommonUtils.generateRandomId());
			prescription.setIsActive(true);			
			Response response = prescriptionDAO.savePrescription(prescription);
			return response;
		} catch (Exception ex) {
			// Only the exception message is logged here, without the stack trace that the read
			// methods pass to the logger.
			logger.info("Exception Service:"+ex.getMessage());
		}
		return null;
	}

	@Override
	public Response updatePrescription(PrescriptionModel prescriptionModel) {
		try {
			Prescription prescription = new Prescription();
			// Unlike save, isActive and prescriptionId keep the model's values, so the update can
			// only identify its record by the id the caller sent.
			BeanUtils.copyProperties(prescriptionModel, prescription);
			return prescriptionDAO.updatePrescription(prescription);
		} catch(Exception ex) {
			logger.info("Exception in updatePrescription:" + ex.getMessage());
		}
		return null;
	}

	@Override
	public PrescriptionModel getPrescription(String prescriptionId) {
		try {
			Prescription prescription = prescriptionDAO.getPrescription(prescriptionId);
			PrescriptionModel prescriptionModel = new PrescriptionModel();
			// For an unknown id the DAO result is null and the method returns null, not the empty
			// model built just above.
			if(prescription == null) {
				return null;
			}
			BeanUtils.copyProperties(prescription, prescriptionModel);
			return prescriptionModel;
		} catch (Exception e) {
			logger.info("Exception getPrescription:", e);
		}
		return null;
	}
	
	
}

/*
 * Spring component that supplies the generic AbstractModelMapper with its two classes for
 * prescriptions: PrescriptionModel through entityType and the Prescription domain class through
 * modelType.
 */
package com.privivan.dhc.mapper.prescription;

import com.privivan.dhc.domain.prescription.Prescription;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.prescription.PrescriptionModel;

import org.springframework.stereotype.Component;

@Component
public class PrescriptionMapper extends AbstractModelMapper<PrescriptionModel, Prescription> {

	@Override
	public Class<PrescriptionModel> entityType() {
		return PrescriptionModel.class;
	}

	@Override
	public Class<Prescription> modelType() {
		return Prescription.class;
	}

}

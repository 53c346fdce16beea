/*
 * Spring component that supplies the generic AbstractModelMapper with its classes for symptoms:
 * SymptomModel through entityType and the Symptom domain class through modelType.
 */
package com.privivan.dhc.mapper.symptom;

import com.privivan.dhc.domain.symptom.Symptom;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.symptom.SymptomModel;

import org.springframework.stereotype.Component;

@Component
public class SymptomMapper extends AbstractModelMapper<SymptomModel, Symptom> {

	@Override
	public Class<SymptomModel> entityType() {
		return SymptomModel.class;
	}

	@Override
	public Class<Symptom> modelType() {
		return Symptom.class;
	}

}

/*
 * Spring component that binds the generic AbstractModelMapper to DiseaseModel, reported by
 * entityType, and to the Disease domain class, reported by modelType; DiseaseServiceImpl calls its
 * entityList on DAO results.
 */
package com.privivan.dhc.mapper.disease;

import com.privivan.dhc.domain.disease.Disease;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.disease.DiseaseModel;

import org.springframework.stereotype.Component;

@Component
public class DiseaseMapper extends AbstractModelMapper<DiseaseModel, Disease> {

	@Override
	public Class<DiseaseModel> entityType() {
		return DiseaseModel.class;
	}

	@Override
	public Class<Disease> modelType() {
		return Disease.class;
	}

}

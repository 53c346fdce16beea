/*
 * Spring component that binds the generic AbstractModelMapper to DrugModel, reported by
 * entityType, and to the Drug domain class, reported by modelType.
 */
package com.privivan.dhc.mapper.drug;

import com.privivan.dhc.domain.drug.Drug;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.drug.DrugModel;

import org.springframework.stereotype.Component;

@Component
public class DrugMapper extends AbstractModelMapper<DrugModel, Drug> {

	@Override
	public Class<DrugModel> entityType() {
		return DrugModel.class;
	}

	@Override
	public Class<Drug> modelType() {
		return Drug.class;
	}

}

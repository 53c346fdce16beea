/*
 * Spring component that supplies the generic AbstractModelMapper with its two classes for
 * specializations: SpecializationModel through entityType and the Specialization domain class
 * through modelType.
 */
package com.privivan.dhc.mapper.specialization;

import com.privivan.dhc.domain.specialization.Specialization;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.specialization.SpecializationModel;

import org.springframework.stereotype.Component;

@Component
public class SpecializationMapper extends AbstractModelMapper<SpecializationModel, Specialization> {

	@Override
	public Class<SpecializationModel> entityType() {
		return SpecializationModel.class;
	}

	@Override
	public Class<Specialization> modelType() {
		return Specialization.class;
	}

}

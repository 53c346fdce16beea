/*
 * Spring component that binds AbstractModelMapper to LabModel as its entityType and to the Lab
 * domain class as its modelType.
 */
package com.privivan.dhc.mapper.lab;

import com.privivan.dhc.domain.lab.Lab;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.lab.LabModel;

import org.springframework.stereotype.Component;

@Component
public class LabMapper extends AbstractModelMapper<LabModel, Lab> {

	@Override
	public Class<LabModel> entityType() {
		return LabModel.class;
	}

	@Override
	public Class<Lab> modelType() {
		return Lab.class;
	}

}

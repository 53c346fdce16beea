/*
 * Spring component that supplies the generic AbstractModelMapper with its two classes for
 * qualifications: QualificationModel through entityType and the Qualification domain class through
 * modelType.
 */
package com.privivan.dhc.mapper.qualification;

import com.privivan.dhc.domain.qualification.Qualification;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.qualification.QualificationModel;

import org.springframework.stereotype.Component;

@Component
public class QualificationMapper extends AbstractModelMapper<QualificationModel, Qualification> {

	@Override
	public Class<QualificationModel> entityType() {
		return QualificationModel.class;
	}

	@Override
	public Class<Qualification> modelType() {
		return Qualification.class;
	}

}

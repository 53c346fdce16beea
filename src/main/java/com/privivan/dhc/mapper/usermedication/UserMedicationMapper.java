/*
 * Spring component that supplies the generic AbstractModelMapper with its two classes for a user's
 * medications: UserMedicationModel through entityType and the UserMedication domain class through
 * modelType.
 */
package com.privivan.dhc.mapper.usermedication;

import com.privivan.dhc.domain.usermedication.UserMedication;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.usermedication.UserMedicationModel;

import org.springframework.stereotype.Component;

@Component
public class UserMedicationMapper extends AbstractModelMapper<UserMedicationModel, UserMedication> {

	@Override
	public Class<UserMedicationModel> entityType() {
		return UserMedicationModel.class;
	}

	@Override
	public Class<UserMedication> modelType() {
		return UserMedication.class;
	}

}

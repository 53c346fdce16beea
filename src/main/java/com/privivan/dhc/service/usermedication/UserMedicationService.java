/*
 * Declares medication operations for users: list all medications, fetch one by id, and save or
 * update one from a UserMedicationModel, with writes returning a Response.
 */
package com.privivan.dhc.service.usermedication;

import com.privivan.dhc.model.usermedication.UserMedicationModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface UserMedicationService {

	List<UserMedicationModel> getUserMedications() throws Exception;

	Response saveUserMedication(UserMedicationModel userMedicationModel) throws Exception;

	Response updateUserMedication(UserMedicationModel userMedicationModel) throws Exception;

	UserMedicationModel getUserMedication(String userMedicationId) throws Exception;
}

/*
 * Declares the specialization operations: list every specialization, fetch one by id, and save or
 * update one from a SpecializationModel. Reads return models and writes return a Response.
 */
package com.privivan.dhc.service.specialization;

import com.privivan.dhc.model.specialization.SpecializationModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface SpecializationService {

	List<SpecializationModel> getSpecializations() throws Exception;

	Response saveSpecialization(SpecializationModel specializationModel) throws Exception;

	Response updateSpecialization(SpecializationModel specializationModel) throws Exception;

	SpecializationModel getSpecialization(String specializationId) throws Exception;
}

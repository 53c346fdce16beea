/*
 * Declares symptom operations: list all symptoms, fetch one by id, and save or update one from a
 * SymptomModel, with both writes returning a Response.
 */
package com.privivan.dhc.service.symptom;

import com.privivan.dhc.model.symptom.SymptomModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface SymptomService {

	List<SymptomModel> getSymptoms() throws Exception;

	Response saveSymptom(SymptomModel symptomModel) throws Exception;

	Response updateSymptom(SymptomModel symptomModel) throws Exception;

	SymptomModel getSymptom(String symptomId) throws Exception;
}

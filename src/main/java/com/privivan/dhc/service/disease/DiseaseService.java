/*
 * Declares the disease operations: listing all diseases, saving, updating and fetching one by id,
 * using DiseaseModel objects or a Response.
 */
package com.privivan.dhc.service.disease;

import com.privivan.dhc.model.disease.DiseaseModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface DiseaseService {
	List<DiseaseModel> getDiseases() throws Exception;

	Response saveDisease(DiseaseModel diseaseModel) throws Exception;

	Response updateDisease(DiseaseModel diseaseModel) throws Exception;

	DiseaseModel getDisease(String diseaseId) throws Exception;
}

/*
 * Declares drug operations on models: listing all drugs, saving and updating one, and fetching one
 * by its string identifier.
 */
package com.privivan.dhc.service.drug;

import com.privivan.dhc.model.drug.DrugModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface DrugService {
	public List<DrugModel> getDrugs() throws Exception;
	public Response saveDrug(DrugModel drugModel) throws Exception;
	public Response updateDrug(DrugModel drugModel) throws Exception;
	public DrugModel getDrug(String drugId) throws Exception;
}

/*
 * Declares drug data access: list all drugs, fetch one by string id, and save or update one,
 * returning a Response.
 */
package com.privivan.dhc.dao.drug;

import com.privivan.dhc.domain.drug.Drug;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface DrugDAO {
	
	public List<Drug> getDrugs() throws Exception;

	public Response saveDrug(Drug drug) throws Exception;
	
	public Response updateDrug(Drug drug) throws Exception;
	
	public Drug getDrug(String drugId) throws Exception;


}

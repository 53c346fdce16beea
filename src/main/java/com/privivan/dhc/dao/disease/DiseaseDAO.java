/*
 * Declares data access for disease records: list all, fetch one by string id, and save or update
 * one, returning a Response.
 */
package com.privivan.dhc.dao.disease;

import com.privivan.dhc.domain.disease.Disease;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface DiseaseDAO {
	
	public List<Disease> getDiseases() throws Exception;

	public Response saveDisease(Disease disease) throws Exception;
	
	public Response updateDisease(Disease disease) throws Exception;
	
	public Disease getDisease(String diseaseId) throws Exception;

	
}

/*
 * Declares the data-access contract for symptoms: list all, insert, update, and fetch one by id,
 * with writes reporting through a Response.
 */
package com.privivan.dhc.dao.symptom;

import com.privivan.dhc.domain.symptom.Symptom;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface SymptomDAO {

	public List<Symptom> getSymptoms() throws Exception;

	public Response saveSymptom(Symptom symptom) throws Exception;

	public Response updateSymptom(Symptom symptom) throws Exception;

	public Symptom getSymptom(String symptomId) throws Exception;

}

/*
 * Declares the data-access contract for specializations: list all, insert, update, and fetch one
 * by id. Writes report through a Response, and every method may throw Exception.
 */
package com.privivan.dhc.dao.specialization;

import com.privivan.dhc.domain.specialization.Specialization;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface SpecializationDAO {

	public List<Specialization> getSpecializations() throws Exception;

	public Response saveSpecialization(Specialization specialization) throws Exception;

	public Response updateSpecialization(Specialization specialization) throws Exception;

	public Specialization getSpecialization(String specializationId) throws Exception;

}

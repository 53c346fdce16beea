/*
 * Declares lab data access: list all labs, fetch one by string id, and save or update one,
 * returning a Response.
 */
package com.privivan.dhc.dao.lab;

import com.privivan.dhc.domain.lab.Lab;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface LabDAO {

	public List<Lab> getLabs() throws Exception;

	public Response saveLab(Lab lab) throws Exception;

	public Response updateLab(Lab lab) throws Exception;

	public Lab getLab(String labId) throws Exception;

}

/*
 * Declares organization data access: list all, fetch one by string orgId, and save or update one,
 * with writes reporting their outcome as a Response.
 */
package com.privivan.dhc.dao.organization;

import com.privivan.dhc.domain.organization.Organization;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface OrganizationDAO {
	
	public List<Organization> getOrganizations() throws Exception;
	
	public Response saveOrganization(Organization org) throws Exception;
	
	public Response updateOrganization(Organization org) throws Exception;
	
	public Organization getOrganization(String orgId) throws Exception;

	
}

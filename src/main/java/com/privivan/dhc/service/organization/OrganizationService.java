/*
 * Declares the organization operations: list all organizations, save or update one from an
 * OrganizationModel and get a Response back, and look one up by its organization id.
 */
package com.privivan.dhc.service.organization;

import com.privivan.dhc.model.organization.OrganizationModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface OrganizationService {

    public List<OrganizationModel> getOrganizations() throws Exception;

    public Response saveOrganization(OrganizationModel model) throws Exception;

    public Response updateOrganization(OrganizationModel model) throws Exception;

    public OrganizationModel getOrganization(String organizationId) throws Exception;

}

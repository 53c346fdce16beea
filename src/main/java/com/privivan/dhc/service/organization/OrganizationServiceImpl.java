/*
 * Implements OrganizationService as the Spring bean named organizationService, translating between
 * OrganizationModel and the Organization entity around calls to the injected OrganizationDAO.
 * Lists go through OrganizationMapper.entityList, while single records use BeanUtils property
 * copying. Every method wraps its work in a try block that logs any exception at info level and
 * then returns null, so callers must treat null as the failure signal even though getOrganizations
 * declares that it throws Exception.
 */
package com.privivan.dhc.service.organization;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.organization.OrganizationDAO;
import com.privivan.dhc.domain.organization.Organization;
import com.privivan.dhc.mapper.organization.OrganizationMapper;
import com.privivan.dhc.model.organization.OrganizationModel;
import com.privivan.dhc.response.Response;
import com.privivan.dhc.utils.CommonUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("organizationService")
public class OrganizationServiceImpl implements OrganizationService, Constants {
	
	private static final Logger logger = LoggerFactory.getLogger(OrganizationServiceImpl.class);
	
	@Autowired
	OrganizationDAO organizationDAO;
	
	@Autowired
	OrganizationMapper organizationMapper;

	@Override
	public List<OrganizationModel> getOrganizations() throws Exception {
		try {
			// An exception from either the DAO read or the mapper conversion lands in the catch
			// below and turns into a null list.
			List<Organization> organizations = organizationDAO.getOrganizations();
			return organizationMapper.entityList(organizations);
		} catch (Exception ex) {
			logger.info("Exception getOrganizations:", ex);
		}
		return null;
	}

	@Override
	public Response saveOrganization(OrganizationModel organizationModel ) {
		try {
			
			Organization organization = new Organization();
			// Property copying matches by name, so a model field without a same-named writable
			// property on Organization is silently dropped.
			BeanUtils.copyProperties(organizationModel, organization);
			// Whatever orgId the caller supplied is replaced by a fresh random id, and the new
			// organization always starts active.
			organization.setOrgId(CommonUtils.generateRandomId());
			organization.setIsActive(true);			
			Response response = organizationDAO.saveOrganization(organization);
			return response;
		} catch (Exception ex) {
			logger.info("Exception Service:"+ex.getMessage());
		}
		return null;
	}

	@Override
	public Response updateOrganization(OrganizationModel organizationModel) {
		try {
			Organization organization = new Organization();
			// The orgId the update targets comes only from the copied model, because this method
			// sets no id of its own.
			BeanUtils.copyProperties(organizationModel, organization);
			return organizationDAO.updateOrganization(organization);
		} catch(Exception ex) {
			logger.info("Exception in updateOrganization:" + ex.getMessage());
		}
		return null;
	}

	@Override
	public OrganizationModel getOrganization(String organizationId) {
		try {
			Organization organization = organizationDAO.getOrganization(organizationId);
			OrganizationModel organizationModel = new OrganizationModel();
			// Returning null here lets callers tell a missing organization apart from a found one.
			if(organization == null) {
				return null;
			}
			BeanUtils.copyProperties(organization, organizationModel);
			return organizationModel;
		} catch (Exception e) {
			logger.info("Exception getOrganization:", e);
		}
		return null;
	}
	
	
}

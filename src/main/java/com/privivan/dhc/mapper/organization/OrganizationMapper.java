/*
 * Spring component through which the inherited entityList turns each Organization into a new
 * OrganizationModel.
 */
package com.privivan.dhc.mapper.organization;

import com.privivan.dhc.domain.organization.Organization;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.organization.OrganizationModel;

import org.springframework.stereotype.Component;

/**
 * Spring bean. entityType matches the first generic argument, and modelType the second.
 */
@Component
public class OrganizationMapper extends AbstractModelMapper<OrganizationModel, Organization> {

	/**
	 * entityList instantiates this class for every source object, so OrganizationModel must be
	 * instantiable without arguments. Only Organization properties whose names and types match are
	 * copied into it.
	 */
	@Override
	public Class<OrganizationModel> entityType() {
		return OrganizationModel.class;
	}

	@Override
	public Class<Organization> modelType() {
		return Organization.class;
	}

}

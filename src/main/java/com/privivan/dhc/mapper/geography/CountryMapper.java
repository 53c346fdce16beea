/*
 * Spring component that configures the generic AbstractModelMapper for countries: entityType
 * returns CountryModel.class and modelType returns the Country domain class from the geography
 * package.
 */
package com.privivan.dhc.mapper.geography;

import com.privivan.dhc.domain.geography.Country;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.geography.CountryModel;

import org.springframework.stereotype.Component;

@Component
public class CountryMapper extends AbstractModelMapper<CountryModel, Country> {

	@Override
	public Class<CountryModel> entityType() {
		return CountryModel.class;
	}

	@Override
	public Class<Country> modelType() {
		return Country.class;
	}

}

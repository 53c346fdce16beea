/*
 * Spring component that configures the generic AbstractModelMapper for cities: entityType returns
 * CityModel.class and modelType returns the City domain class.
 */
package com.privivan.dhc.mapper.geography;

import com.privivan.dhc.domain.geography.City;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.geography.CityModel;

import org.springframework.stereotype.Component;

@Component
public class CityMapper extends AbstractModelMapper<CityModel, City> {

	@Override
	public Class<CityModel> entityType() {
		return CityModel.class;
	}

	@Override
	public Class<City> modelType() {
		return City.class;
	}

}

/*
 * Declares read-only lookups of countries, states and cities. It offers full lists, plus states
 * filtered by an int country id and cities filtered by an int state id.
 */
package com.privivan.dhc.service.geography;

import com.privivan.dhc.model.geography.CityModel;
import com.privivan.dhc.model.geography.CountryModel;
import com.privivan.dhc.model.geography.StateModel;

import java.util.List;

public interface GeographyService {
	public List<CountryModel> getCountries() throws Exception;
	public List<StateModel> getStates() throws Exception;
	public List<StateModel> getStatesByCountryId(int countryId) throws Exception;
	public List<CityModel> getCities() throws Exception;
	public List<CityModel> getCitiesByStateId(int stateId) throws Exception;
}

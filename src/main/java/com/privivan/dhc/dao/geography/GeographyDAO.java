/*
 * Declares read-only lookups for countries, states and cities, either in full or narrowed to one
 * parent by integer id, from country to state to city.
 */
package com.privivan.dhc.dao.geography;

import com.privivan.dhc.domain.geography.City;
import com.privivan.dhc.domain.geography.Country;
import com.privivan.dhc.domain.geography.State;

import java.util.List;

public interface GeographyDAO {
	
	public List<Country> getCountries() throws Exception;
	
	public List<State> getStates() throws Exception;
	
	public List<State> getStatesByCountryId(int countryId) throws Exception;

	public List<City> getCities() throws Exception;

	public List<City> getCitiesByStateId(int stateId) throws Exception;

}

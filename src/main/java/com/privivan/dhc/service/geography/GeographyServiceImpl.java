/*
 * Reads countries, states and cities from one GeographyDAO and converts each entity list to models
 * with the matching mapper. The by-country and by-state methods pass the int id straight to the
 * DAO without checking it. Every method catches any exception, logs it with its stack trace at
 * info level and returns null. So despite the throws clause nothing propagates, and callers must
 * handle null as well as a list.
 */
package com.privivan.dhc.service.geography;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.geography.GeographyDAO;
import com.privivan.dhc.domain.geography.City;
import com.privivan.dhc.domain.geography.Country;
import com.privivan.dhc.domain.geography.State;
import com.privivan.dhc.mapper.geography.CityMapper;
import com.privivan.dhc.mapper.geography.CountryMapper;
import com.privivan.dhc.mapper.geography.StateMapper;
import com.privivan.dhc.model.geography.CityModel;
import com.privivan.dhc.model.geography.CountryModel;
import com.privivan.dhc.model.geography.StateModel;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("geographyService")
public class GeographyServiceImpl implements GeographyService, Constants {
	private static final Logger logger = LoggerFactory.getLogger(GeographyServiceImpl.class);
	@Autowired
	GeographyDAO geographyDAO;
	@Autowired
	CountryMapper countryMapper;
	@Autowired
	StateMapper stateMapper;
	@Autowired
	CityMapper cityMapper;

	/**
	 * Countries are the top level and take no filter.
	 */
	public List<CountryModel> getCountries() throws Exception {
		try {
			List<Country> countries = geographyDAO.getCountries();
			return countryMapper.entityList(countries);
		} catch (Exception ex) {
			logger.info("Exception getCountries:", ex);
			return null;
		}
	}

	/**
	 * Returns all states regardless of country; use getStatesByCountryId for one country's states.
	 */
	public List<StateModel> getStates() throws Exception {
		try {
			List<State> states = geographyDAO.getStates();
			return stateMapper.entityList(states);
		} catch (Exception ex) {
			logger.info("Exception getStates:", ex);
			return null;
		}
	}

	public List<StateModel> getStatesByCountryId(int countryId) throws Exception {
		try {
			List<State> states = geographyDAO.getStatesByCountryId(countryId);
			return stateMapper.entityList(states);
		} catch (Exception ex) {
			logger.info("Exception getStatesByCountryId:", ex);
			return null;
		}
	}

	public List<CityModel> getCities() throws Exception {
		try {
			List<City> countries = geographyDAO.getCities();
			return cityMapper.entityList(countries);
		} catch (Exception ex) {
			logger.info("Exception getCities:", ex);
			return null;
		}
	}

	/**
	 * Mirrors getStatesByCountryId one level down: it returns the cities of the given state id,
	 * converted by cityMapper.
	 */
	public List<CityModel> getCitiesByStateId(int stateId) throws Exception {
		try {
			List<City> countries = geographyDAO.getCitiesByStateId(stateId);
			return cityMapper.entityList(countries);
		} catch (Exception ex) {
			logger.info("Exception getCitiesByStateId:", ex);
			return null;
		}
	}
}

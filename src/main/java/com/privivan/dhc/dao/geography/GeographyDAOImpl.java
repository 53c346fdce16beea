/*
 * Reads the countries, states and cities tables through JdbcTemplate, mapping rows onto Country,
 * State and City beans by column name. Each method either returns the mapped list, empty when
 * nothing matches, or logs the exception and returns null. The ByCountryId and ByStateId variants
 * filter on the parent's integer id, so a caller can step down from country to state to city.
 */
package com.privivan.dhc.dao.geography;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.domain.geography.City;
import com.privivan.dhc.domain.geography.Country;
import com.privivan.dhc.domain.geography.State;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class GeographyDAOImpl implements GeographyDAO, Constants{
	private static final Logger logger = LoggerFactory.getLogger(GeographyDAOImpl.class);

	@Autowired
	JdbcTemplate jdbcTemplate;
	
	@Override
	public List<Country> getCountries() throws Exception {
		try {
			String sql = "SELECT * FROM countries";
			return jdbcTemplate.query(sql, new Object[] {}, new BeanPropertyRowMapper(Country.class));
		}catch(Exception e) {
			logger.error("Exception in getCountries", e);
		} 
		return null;
	}
	
	@Override
	public List<State> getStates() throws Exception {
		try {
			String sql = "SELECT * FROM states";
			// Unfiltered, so this returns the states of every country.
			return jdbcTemplate.query(sql, new Object[] {}, new BeanPropertyRowMapper(State.class));
		}catch(Exception e) {
			logger.error("Exception in getStates", e);
		} 
		return null;
	}

	@Override
	public List<State> getStatesByCountryId(int countryId) throws Exception {
		try {
			String sql = "SELECT * FROM states where countryId=?";
			// The int id is bound as the single placeholder; an unknown countryId gives an empty
			// list rather than null.
			return jdbcTemplate.query(sql, new Object[] {countryId}, new BeanPropertyRowMapper(State.class));
		}catch(Exception e) {
			logger.error("Exception in getStatesByCountryId", e);
		} 
		return null;
	}

	@Override
	public List<City> getCities() throws Exception {
		try {
			String sql = "SELECT * FROM cities";
			return jdbcTemplate.query(sql, new Object[] {}, new BeanPropertyRowMapper(City.class));
		}catch(Exception e) {
			logger.error("Exception in getCities", e);
		} 
		return null;
	}
	
	@Override
	public List<City> getCitiesByStateId(int stateId) throws Exception {
		try {
			String sql = "SELECT * FROM cities where stateId=?";
			// Same pattern as getStatesByCountryId, filtering on the stateId column of cities.
			return jdbcTemplate.query(sql, new Object[] {stateId}, new BeanPropertyRowMapper(City.class));
		}catch(Exception e) {
			logger.error("Exception in getCitiesByStateId", e);
		} 
		return null;
	}

}

/*
 * Plain state data; countryId matches a CountryModel id for lookups by country.
 */
package com.privivan.dhc.model.geography;

import lombok.Data;

@Data
public class StateModel {

	private Integer id;

	private String name;

	private Integer countryId;

}

/*
 * Plain city data whose stateId matches a StateModel id.
 */
package com.privivan.dhc.model.geography;

import lombok.Data;

@Data
public class CityModel {

	private Integer id;

	private String name;

	private Integer stateId;

}

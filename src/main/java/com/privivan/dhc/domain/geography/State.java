/*
 * Plain Lombok bean with an Integer id, a name and countryId.
 */
package com.privivan.dhc.domain.geography;

import lombok.Data;

@Data
public class State {

	private Integer id;

	private String name;

	private Integer countryId;

}

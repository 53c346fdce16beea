/*
 * Plain Lombok bean pairing an Integer id with a name and stateId.
 */
package com.privivan.dhc.domain.geography;

import lombok.Data;

@Data
public class City {

	private Integer id;

	private String name;

	private Integer stateId;

}

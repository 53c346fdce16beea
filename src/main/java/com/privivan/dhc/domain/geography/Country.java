/*
 * Plain Lombok bean holding an Integer id and a name.
 */
package com.privivan.dhc.domain.geography;

import lombok.Data;

@Data
public class Country {

	private Integer id;

	private String name;

}

/*
 * Plain country data, a numeric id and a name, via Lombok @Data.
 */
package com.privivan.dhc.model.geography;

import lombok.Data;

@Data
public class CountryModel {

	private Integer id;

	private String name;

}

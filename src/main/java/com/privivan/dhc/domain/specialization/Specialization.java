/*
 * Lombok-backed bean whose specId is the key column that SpecializationDAOImpl matches in updates
 * and lookups.
 */
package com.privivan.dhc.domain.specialization;

import java.util.Date;

import lombok.Data;

@Data
public class Specialization {

	private String specId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

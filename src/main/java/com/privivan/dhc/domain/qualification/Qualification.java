/*
 * Lombok-backed bean whose qualId is the key column that QualificationDAOImpl matches in updates
 * and lookups.
 */
package com.privivan.dhc.domain.qualification;

import java.util.Date;

import lombok.Data;

@Data
public class Qualification {

	private String qualId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

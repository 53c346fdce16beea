/*
 * Lombok-backed bean whose property names match the disease columns that DiseaseDAOImpl reads and
 * writes.
 */
package com.privivan.dhc.domain.disease;

import java.util.Date;

import lombok.Data;

@Data
public class Disease {

	private String diseaseId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

/*
 * Lombok-backed bean whose properties match the symptom columns that SymptomDAOImpl reads and
 * writes.
 */
package com.privivan.dhc.domain.symptom;

import java.util.Date;

import lombok.Data;

@Data
public class Symptom {

	private String symptomId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

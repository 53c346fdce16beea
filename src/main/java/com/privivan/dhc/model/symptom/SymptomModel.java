/*
 * Plain data for one symptom record; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.privivan.dhc.model.symptom;

import java.util.Date;

import lombok.Data;

@Data
public class SymptomModel {

	private String symptomId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

/*
 * Plain data for one disease record; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.privivan.dhc.model.disease;

import java.util.Date;

import lombok.Data;

@Data
public class DiseaseModel {

	private String diseaseId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

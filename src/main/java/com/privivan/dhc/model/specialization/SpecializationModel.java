/*
 * Plain data for one specialization record; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.privivan.dhc.model.specialization;

import java.util.Date;

import lombok.Data;

@Data
public class SpecializationModel {

	private String specId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

/*
 * Plain data for one lab record; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.privivan.dhc.model.lab;

import java.util.Date;

import lombok.Data;

@Data
public class LabModel {

	private String labId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

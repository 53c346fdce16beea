/*
 * Plain data for one qualification record; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.privivan.dhc.model.qualification;

import java.util.Date;

import lombok.Data;

@Data
public class QualificationModel {

	private String qualId;

	private String name;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

/*
 * Plain data for one enquiry; Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.privivan.dhc.model.enquiry;

import java.util.Date;

import lombok.Data;

@Data
public class EnquiryModel {

	private String enquiryId;

	private String name;

	private String email;

	private String message;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

/*
 * Plain data for one prescription, tying a userId to a doctorId; Lombok @Data generates its
 * accessors.
 */
package com.privivan.dhc.model.prescription;

import java.util.Date;

import lombok.Data;

@Data
public class PrescriptionModel {

	private String prescriptionId;

	private String userId;

	private String doctorId;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

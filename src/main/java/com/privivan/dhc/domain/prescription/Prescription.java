/*
 * Lombok-backed bean whose properties match the prescription columns that PrescriptionDAOImpl
 * inserts, updates and reads.
 */
package com.privivan.dhc.domain.prescription;

import java.util.Date;

import lombok.Data;

@Data
public class Prescription {

	private String prescriptionId;

	private String userId;

	private String doctorId;

	private String description;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

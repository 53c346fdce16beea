/*
 * Lombok-backed bean whose properties match the userMedication columns that UserMedicationDAOImpl
 * inserts, updates and reads.
 */
package com.privivan.dhc.domain.usermedication;

import java.util.Date;

import lombok.Data;

@Data
public class UserMedication {

	private String userMedicationId;

	private String userId;

	private String drugId;

	private String dosage;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

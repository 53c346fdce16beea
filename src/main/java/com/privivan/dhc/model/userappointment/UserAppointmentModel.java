/*
 * Plain data linking a user, a doctor and an appointmentId on one date, with Lombok @Data
 * accessors. Status, revisit and cancellation details are free strings, not enums.
 */
package com.privivan.dhc.model.userappointment;

import java.util.Date;

import lombok.Data;

@Data
public class UserAppointmentModel {

	private String userAppointmentId;

	private String userId;

	private String doctorId;

	private String appointmentId;

	private Date appointmentDate;

	private String startTime;

	private String endTime;

	private String revisit;

	private String status;

	private String message;

	private String cancelledBy;

	private String cancelledReason;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

/*
 * Holds one appointment schedule as plain data, with Lombok @Data generating accessors, equals,
 * hashCode and toString. Times, duration, recurrence, breaks and excluded dates are raw strings,
 * not typed values.
 */
package com.privivan.dhc.model.appointment;

import java.util.Date;

import lombok.Data;

@Data
public class AppointmentModel {

	private String appointmentId;

	private String userId;

	private String orgId;

	private String name;

	private String startTime;

	private String endTime;

	private String duration;

	private String recurrenceType;

	private String recurrenceJson;

	private String breakTimeJson;

	private Date startDate;

	private Date endDate;

	private String excludeDatesJson;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

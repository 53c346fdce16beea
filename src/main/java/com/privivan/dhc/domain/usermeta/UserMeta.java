/*
 * Lombok-backed bean of per-user profile, address and location data, keyed by userId. Numeric
 * values such as latitude, longitude, rating and feedbackCount are boxed, so each may be null. It
 * keeps a modifiedDate but no createdDate.
 */
package com.privivan.dhc.domain.usermeta;

import java.util.Date;

import lombok.Data;

@Data
public class UserMeta {

	private String userId;

	private String firstName;

	private String middleName;

	private String lastName;

	private Date dob;

	private String gender;

	private String phoneNumber;

	private String address;

	private String village;

	private String taluk;

	private String city;

	private String state;

	private String country;

	private String zipCode;

	private String nationality;

	private String imagePath;

	private String bloodGroup;

	private String donateOrgan;

	private String aadharNumber;

	private Double latitude;

	private Double longitude;

	private String ima;

	private String aboutDoctor;

	private Double rating;

	private Integer feedbackCount;

	private Boolean isActive;

	private Date modifiedDate;

}

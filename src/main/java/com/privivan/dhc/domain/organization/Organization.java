/*
 * Lombok-backed bean of organization contact, address and location data, with latitude and
 * longitude as boxed Doubles. OrganizationMapper copies its properties into OrganizationModel
 * objects by matching property name.
 */
package com.privivan.dhc.domain.organization;

import java.util.Date;

import lombok.Data;

@Data
public class Organization {

	private String orgId;

	private String name;

	private String aliasName;

	private String contactPerson;

	private String type;

	private String phone;

	private String mobile;

	private String address;

	private String landmark;

	private String village;

	private String taluk;

	private String city;

	private String state;

	private String country;

	private String zipCode;

	private Double latitude;

	private Double longitude;

	private String imagePath;

	private String createdBy;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

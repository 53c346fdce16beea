/*
 * Plain data for one drug record, with Lombok @Data generating accessors, equals, hashCode and
 * toString. Count and pricing are boxed types, so either may be null when unset.
 */
package com.privivan.dhc.model.drug;

import java.util.Date;

import lombok.Data;

@Data
public class DrugModel {

	private String drugId;

	private String name;

	private String manufacturer;

	private String dosage;

	private String uses;

	private String sideEffects;

	private String working;

	private String relatedDrugs;

	private String formulation;

	private String unit;

	private Integer count;

	private Double pricing;

	private Date expiry;

	private String batch;

	private Boolean isActive;

	private Date createdDate;

	private Date modifiedDate;

}

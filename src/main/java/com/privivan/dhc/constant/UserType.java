/*
 * Seven user roles, with ordinals set by their declaration order.
 */
package com.privivan.dhc.constant;

public enum UserType {
    SUPERADMIN,
    ADMIN,
    USER,
    DOCTOR,
    PATIENT,
    STAFF,
    NURSE
}

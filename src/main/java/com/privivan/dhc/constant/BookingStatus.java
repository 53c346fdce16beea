/*
 * Six booking states, in fixed declaration order, which also sets their ordinals.
 */
package com.privivan.dhc.constant;

public enum BookingStatus {
    CONFIRMED,
    PENDING,
    CANCELLED,
    CLOSED,
    DELETED,
    WAITING
}

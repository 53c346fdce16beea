/*
 * Four image categories, with ordinals set by their declaration order.
 */
package com.privivan.dhc.constant;

public enum ImageCategory {
    PROFILE,
    DOCUMENT,
    ORGANIZATION,
    PRESCRIPTION
}

/*
 * Six login sources, with ordinals set by their declaration order.
 */
package com.privivan.dhc.constant;

public enum LoginType {
    DHC,
    GOOGLE,
    TWITTER,
    FACEBOOK,
    AADHAR,
    LINKEDIN
}

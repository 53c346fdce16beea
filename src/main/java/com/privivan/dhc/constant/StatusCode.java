/*
 * Two outcome codes; the controllers store name() as the response status.
 */
package com.privivan.dhc.constant;

public enum StatusCode {
    SUCCESS,
    ERROR
}

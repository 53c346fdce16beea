/*
 * Pairs an error code with its message; CommonUtils.getErrorResponse fills both fields.
 */
package com.privivan.dhc.response;

import lombok.Data;

@Data
public class ErrorObject {

	private String errorCode;

	private String errorMessage;

}

/*
 * Lombok @Data makes this a mutable bean, so CommonUtils and its callers fill it through setters.
 */
package com.privivan.dhc.response;

import lombok.Data;

/**
 * Body of every answer: status is a StatusCode name, and errors holds an ErrorObject or a message.
 */
@Data
public class Response {

	private String status;

	private String message;

	private Object data;

	private Object errors;

}

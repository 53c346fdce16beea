/*
 * Static helpers that build the shared Response and ErrorObject bodies, turn objects into JSON and
 * make random ids. The only state they keep is one shared ObjectMapper.
 */
package com.privivan.dhc.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.privivan.dhc.constant.StatusCode;
import com.privivan.dhc.response.ErrorObject;
import com.privivan.dhc.response.Response;

import java.util.UUID;

public class CommonUtils {

	/**
	 * One mapper serves every getJson call; Jackson mappers can be shared once configured, and
	 * this one is never reconfigured.
	 */
	private static final ObjectMapper objectMapper = new ObjectMapper();

	/**
	 * A Response carrying the message, with status SUCCESS until the caller sets another.
	 */
	public static Response getResponseObject(String message) {
		Response response = new Response();
		response.setStatus(StatusCode.SUCCESS.name());
		response.setMessage(message);
		return response;
	}

	public static ErrorObject getErrorResponse(String errorCode, String errorMessage) {
		ErrorObject errorObject = new ErrorObject();
		errorObject.setErrorCode(errorCode);
		errorObject.setErrorMessage(errorMessage);
		return errorObject;
	}

	/**
	 * Throws JsonProcessingException when Jackson cannot serialize the object and leaves handling
	 * it to the caller.
	 */
	public static String getJson(Object object) throws JsonProcessingException {
		return objectMapper.writeValueAsString(object);
	}

	/**
	 * A random UUID in its 36-character hyphenated form, so two ids match only by chance.
	 */
	public static String generateRandomId() {
		return UUID.randomUUID().toString();
	}
}

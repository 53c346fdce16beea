/*
 * Declares enquiry data access: list every enquiry, look one up by string id, and save or update
 * one, returning a Response for writes.
 */
package com.privivan.dhc.dao.enquiry;

import com.privivan.dhc.domain.enquiry.Enquiry;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface EnquiryDAO {

	public List<Enquiry> getEnquiries() throws Exception;

	public Response saveEnquiry(Enquiry enquiry) throws Exception;

	public Response updateEnquiry(Enquiry enquiry) throws Exception;

	public Enquiry getEnquiry(String enquiryId) throws Exception;

}

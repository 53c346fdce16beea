/*
 * Declares enquiry operations on models: listing all, saving and updating one, and fetching one by
 * string id, each returning a Response or a model.
 */
package com.privivan.dhc.service.enquiry;

import com.privivan.dhc.model.enquiry.EnquiryModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface EnquiryService {
	public List<EnquiryModel> getEnquiries() throws Exception;
	public Response saveEnquiry(EnquiryModel enquiryModel) throws Exception;
	public Response updateEnquiry(EnquiryModel enquiryModel) throws Exception;
	public EnquiryModel getEnquiry(String enquiryId) throws Exception;
}

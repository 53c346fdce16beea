/*
 * Spring component that configures the generic AbstractModelMapper for enquiries: entityType
 * returns EnquiryModel.class and modelType returns the Enquiry domain class.
 */
package com.privivan.dhc.mapper.enquiry;

import com.privivan.dhc.domain.enquiry.Enquiry;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.enquiry.EnquiryModel;

import org.springframework.stereotype.Component;

@Component
public class EnquiryMapper extends AbstractModelMapper<EnquiryModel, Enquiry> {

	@Override
	public Class<EnquiryModel> entityType() {
		return EnquiryModel.class;
	}

	@Override
	public Class<Enquiry> modelType() {
		return Enquiry.class;
	}

}

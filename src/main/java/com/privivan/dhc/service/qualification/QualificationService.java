/*
 * Declares the qualification operations: list all qualifications, save or update one from a
 * QualificationModel and return a Response, and look up one by its qualification id.
 */
package com.privivan.dhc.service.qualification;

import com.privivan.dhc.model.qualification.QualificationModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface QualificationService {

    public List<QualificationModel> getQualifications() throws Exception;

    public Response saveQualification(QualificationModel model) throws Exception;

    public Response updateQualification(QualificationModel model) throws Exception;

    public QualificationModel getQualification(String qualificationId) throws Exception;

}

/*
 * Declares the prescription operations: list all prescriptions, save or update one from a
 * PrescriptionModel and return a Response, and fetch one by its prescription id.
 */
package com.privivan.dhc.service.prescription;

import com.privivan.dhc.model.prescription.PrescriptionModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface PrescriptionService {

    public List<PrescriptionModel> getPrescriptions() throws Exception;

    public Response savePrescription(PrescriptionModel model) throws Exception;

    public Response updatePrescription(PrescriptionModel model) throws Exception;

    public PrescriptionModel getPrescription(String prescriptionId) throws Exception;

}

package com.privivan.dhc.dao.prescription;

import com.privivan.dhc.domain.prescription.Prescription;
import com.privivan.dhc.response.Response;

import java.util.List;

/**
 * Data access for prescriptions; lookup by prescription id returns a single Prescription, not a list.
 */
public interface PrescriptionDAO {

	public List<Prescription> getPrescriptions() throws Exception;

	public Response savePrescription(Prescription prescription) throws Exception;

	public Response updatePrescription(Prescription prescription) throws Exception;

	public Prescription getPrescription(String prescriptionId) throws Exception;

}

/*
 * Declares the lab operations: list every lab, save or update one lab from a LabModel with a
 * Response result, and fetch a single lab by its id.
 */
package com.privivan.dhc.service.lab;

import com.privivan.dhc.model.lab.LabModel;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface LabService {

    public List<LabModel> getLabs() throws Exception;

    public Response saveLab(LabModel model) throws Exception;

    public Response updateLab(LabModel model) throws Exception;

    public LabModel getLab(String labId) throws Exception;

}

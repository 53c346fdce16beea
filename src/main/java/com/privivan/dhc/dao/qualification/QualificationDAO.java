/*
 * Declares the data-access contract for qualifications: list all, insert, update, and fetch one by
 * id. Saves and updates report through a Response, and every method is declared to throw
 * Exception.
 */
package com.privivan.dhc.dao.qualification;

import com.privivan.dhc.domain.qualification.Qualification;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface QualificationDAO {
    
    public List<Qualification> getQualifications()throws Exception;
    
    public Response saveQualification (Qualification qualification)throws Exception;
    
    public Response updateQualification (Qualification qualification)throws Exception;
    
    public Qualification getQualification(String qualificationId)throws Exception;

    
}

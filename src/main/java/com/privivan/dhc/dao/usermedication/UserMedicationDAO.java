/*
 * Declares the data-access contract for user medications: list all, insert, update, and fetch one
 * by its userMedicationId. Saves and updates report through a Response.
 */
package com.privivan.dhc.dao.usermedication;

import com.privivan.dhc.domain.usermedication.UserMedication;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface UserMedicationDAO {
    
    public List<UserMedication> getUserMedications()throws Exception;
    
    public Response saveUserMedication(UserMedication userMedication)throws Exception;
    
    public Response updateUserMedication(UserMedication userMedication)throws Exception;
    
    public UserMedication getUserMedication(String userMedicationId)throws Exception;

}

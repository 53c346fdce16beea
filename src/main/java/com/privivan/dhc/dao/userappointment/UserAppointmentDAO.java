/*
 * Declares the data-access contract for user appointments: list all, insert, update, and fetch one
 * by its userAppointmentId. Saves and updates report through a Response.
 */
package com.privivan.dhc.dao.userappointment;

import com.privivan.dhc.domain.userappointment.UserAppointment;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface UserAppointmentDAO {
    
    public List<UserAppointment> getUserAppointments()throws Exception;
    
    public Response saveUserAppointment(UserAppointment userAppointment)throws Exception;
    
    public Response updateUserAppointment(UserAppointment userAppointment)throws Exception;
    
    public UserAppointment getUserAppointment(String userAppointmentId)throws Exception;

}

/*
 * Declares saving, updating and fetching of per-user meta records, keyed by userId rather than a
 * separate id.
 */
package com.privivan.dhc.dao.usermeta;

import com.privivan.dhc.domain.usermeta.UserMeta;
import com.privivan.dhc.response.Response;

public interface UserMetaDAO {
    
    public Response saveUserMeta(UserMeta userMeta)throws Exception;
    
    public Response updateUserMeta(UserMeta userMeta)throws Exception;
    
    public UserMeta getUserMeta(String userId)throws Exception;

}

/*
 * Contract for saving a user's metadata model and reading it back by user id.
 */
package com.privivan.dhc.service.usermeta;

import com.privivan.dhc.model.usermeta.UserMetaModel;
import com.privivan.dhc.response.Response;

public interface UserMetaService {

    Response updateUserMeta(UserMetaModel userMetaModel) throws Exception;

    UserMetaModel getUserMeta(String userId) throws Exception;
}

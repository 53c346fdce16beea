/*
 * Converts between the caller-facing UserMetaModel and the UserMeta domain object the DAO works
 * with, copying matching properties with Spring BeanUtils in each direction. Any exception in
 * either method is logged and turned into a null result rather than rethrown.
 */
package com.privivan.dhc.service.usermeta;

import com.privivan.dhc.constant.Constants;
import com.privivan.dhc.dao.usermeta.UserMetaDAO;
import com.privivan.dhc.domain.usermeta.UserMeta;
import com.privivan.dhc.model.usermeta.UserMetaModel;
import com.privivan.dhc.response.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description service implementation
 */
@Service("userMetaService")
public class UserMetaServiceImpl implements UserMetaService, Constants {

    @Autowired
    UserMetaDAO userMetaDAO;

    private static final Logger logger = LoggerFactory.getLogger(UserMetaServiceImpl.class);

    @Override
    public Response updateUserMeta(UserMetaModel userMetaModel) {
        try {
            UserMeta userMeta = new UserMeta();
            // BeanUtils copies only properties whose names and types match; any others keep their
            // UserMeta defaults.
            BeanUtils.copyProperties(userMetaModel, userMeta);
            return userMetaDAO.updateUserMeta(userMeta);
        } catch (Exception ex) {
            logger.info("Exception in updateUserMeta:" + ex.getMessage());
            // A null Response tells the caller the update failed with an exception.
            return null;
        }
    }

    @Override
    public UserMetaModel getUserMeta(String userId) {
        try {
            UserMeta userMeta = userMetaDAO.getUserMeta(userId);
            UserMetaModel userMetaModel = new UserMetaModel();
            // A missing record and a caught exception both give null, so callers cannot tell them
            // apart.
            if (userMeta == null) {
                return null;
            } else {
                BeanUtils.copyProperties(userMeta, userMetaModel);
                return userMetaModel;
            }
        } catch (Exception e) {
            logger.info("Exception getUser:", e);
            return null;
        }
    }
}

/*
 * Declares the data-access contract for sessions: list all, insert, update, and fetch one by id,
 * with writes reporting through a Response.
 */
package com.privivan.dhc.dao.session;

import com.privivan.dhc.domain.session.Session;
import com.privivan.dhc.response.Response;

import java.util.List;

public interface SessionDAO {

	public List<Session> getSessions() throws Exception;

	public Response saveSession(Session session) throws Exception;

	public Response updateSession(Session session) throws Exception;

	public Session getSession(String sessionId) throws Exception;
    
    /**
     * Overloads updateSession with a variant that receives only the session id instead of a whole
     * Session.
     */
    public Response updateSession(String sessionId)throws Exception;
}

/*
 * Contract for saving and removing SessionInfo by session id.
 */
package app.media.session;

public interface SessionStore {
	void save(String sessionId, SessionInfo data);
	void remove(String sessionId);
	String getSessionId();
}

/*
 * Starts a fresh session from a parameter map: it parses start info, timestamp, tags and session
 * id, replaces the binding's session data and state, starts the state and records the start time.
 */
package app.media.session;

import java.util.Map;

import app.util.ParamUtils;

public final class StartSessionAction implements ActionState {
	public final PlanItemBinding state;
	
	public StartSessionAction(PlanItemBinding state) {
		this.state = state;
	}

	@Override
	public final boolean handle(ActionContext actx, Map map) {
		// Start new session ...
		PlanItemBinding state = this.state;
		StartSessionInfo startSessionInfo = StartSessionInfo.parse(ParamUtils.getValue(Object.class, map, "key_info", null));
		long time = state.parseTimestamp(map);
		Map<String, String> tags = state.parseTags(map);
		String sessionId = ParamUtils.getString(map, "key_sessionid", null);
		
		// Must come before the SessionState is built, since the state takes this new session data.
		state.sessionData = new SessionData(startSessionInfo, tags);
		
		state.sessionState = new SessionState(state.sessionData, state.sessionConfig, state.sessionOptions, time, sessionId);
		state.sessionState.start(false);
		
		state.lastTimestamp = time;
		// Only a positive duration counts; zero or negative means none.
		state.hasDuration = startSessionInfo.duration > 0L;
		state.startTimestamp = time;
		return true;
	}
}

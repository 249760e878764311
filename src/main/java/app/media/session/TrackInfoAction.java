/*
 * Updates the session's track info from "key_info" and, when tags parse, replaces its tag map,
 * then lets the session state apply the change.
 */
package app.media.session;

import java.util.HashMap;
import java.util.Map;

import app.util.ParamUtils;

public final class TrackInfoAction implements ActionState {
	public final PlanItemBinding state;
	
	public TrackInfoAction(PlanItemBinding state) {
		this.state = state;
	}

	@Override
	public final boolean handle(ActionContext actx, Map map) {
		// Handle track state ...
		PlanItemBinding state = this.state;
		TrackInfo trackInfo = TrackInfo.parse(ParamUtils.getValue(Object.class, map, "key_info", null));
		Map tags = state.parseTags(map);

		// A null parse result clears the track info.
		state.sessionData.trackInfo = trackInfo != null ? TrackInfo.create(trackInfo.id, trackInfo.name, trackInfo.type, trackInfo.url) : null;

		// Null tags keep the existing map; non-null tags are copied, so later edits to the parsed
		// map do not reach the session.
		if(tags != null) {
			state.sessionData.tags = new HashMap<>(tags);
		}
		
		state.sessionState.updateTrackInfo();
		return true;
	}
}

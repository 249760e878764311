/*
 * When the session data reports an ad skip, sets the session timeout, tracks an "adSkip" event and
 * drops the current track info and tags.
 */
package app.media.session;

import java.util.Map;

public final class AdSkipAction implements ActionState {
	public final PlanItemBinding state;
	
	public AdSkipAction(PlanItemBinding state) {
		this.state = state;
	}

	@Override
	public final boolean handle(ActionContext actx, Map map) {
		PlanItemBinding state = this.state;
		if(state.sessionData.isAdSkip()) {
			// Set session time out period ...
			state.sessionState.timeout = state.sessionState.premium ? 50000L : 10000L;
			
			// Track event ...
			state.sessionState.track("adSkip");

			// Remove track state ...
			state.sessionData.trackInfo = null;
			state.sessionData.tags.clear();
		}
		
		// Returns true whether or not an ad skip was pending.
		return true;
	}
}

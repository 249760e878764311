/*
 * Reads "key_info" from the parameter map, stores a rebuilt KeyInfo on the session data and then
 * has the session state apply it.
 */
package app.media.session;

import java.util.Map;

import app.util.ParamUtils;

public final class KeyInfoAction implements ActionState {
	public final PlanItemBinding state;
	
	public KeyInfoAction(PlanItemBinding state) {
		this.state = state;
	}

	@Override
	public final boolean handle(ActionContext actx, Map map) {
		// Handle key state ...
		PlanItemBinding state = this.state;
		KeyInfo keyInfo = KeyInfo.parse(ParamUtils.getValue(Object.class, map, "key_info", null));
		// A null parse result clears any earlier key info.
		state.sessionData.keyInfo = keyInfo != null ? KeyInfo.create(keyInfo.name, keyInfo.value, keyInfo.type) : null;
		state.sessionState.updateKeyInfo();
		return true;
	}
}

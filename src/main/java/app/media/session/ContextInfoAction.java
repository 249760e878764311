/*
 * Replaces the session's context info from the "key_info" parameter and, when tags parse, its
 * extras, then has the session state refresh its context info.
 */
package app.media.session;

import java.util.Map;

import app.util.ParamUtils;

public final class ContextInfoAction implements ActionState {
	public final PlanItemBinding state;
	
	public ContextInfoAction(PlanItemBinding state) {
		this.state = state;
	}

	@Override
	public final boolean handle(ActionContext actx, Map map) {
		// Handle context state ...
		PlanItemBinding state = this.state;
		ContextInfo contextInfo = ContextInfo.parse(ParamUtils.getValue(Object.class, map, "key_info", null));
		Map<String, String> extras = state.parseTags(map);
		
		// A parsed value is rebuilt with ContextInfo.create from its id, name, type and url; a
		// null parse result clears the field.
		state.sessionData.contextInfo = contextInfo != null ? ContextInfo.create(contextInfo.id, contextInfo.name, contextInfo.type, contextInfo.url) : null;
		
		// Null extras keep the earlier extras, while context info is always overwritten.
		if(extras != null) {
			state.sessionData.extras = extras;
		}
		
		state.sessionState.updateContextInfo();
		return true;
	}
}

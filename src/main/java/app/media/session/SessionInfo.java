/*
 * Holds one session's id, attribute, tag and extra maps, scale and expiry in final fields, with
 * field-by-field equality.
 */
package app.media.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Session information container.
 */
public final class SessionInfo {
	public final String sessionId;
	public final HashMap attributes;
	public final HashMap tags;
	public final HashMap extras;
	public final double scale;
	public final long expiry;
	
	public SessionInfo(String sessionId, Map<String, Object> attributes, Map<String, String> tags, Map<String, Object> extras, double scale, long expiry) {
		this.sessionId = sessionId;
		this.scale = scale;
		this.expiry = expiry;
		// Each map is copied into a new HashMap and null becomes an empty map, so equals compares
		// maps without null checks and later edits to the caller's maps do not show here.
		this.attributes = attributes != null ? new HashMap<>(attributes) : new HashMap<>();
		this.tags = tags != null ? new HashMap<>(tags) : new HashMap<>();
		this.extras = extras != null ? new HashMap<>(extras) : new HashMap<>();
	}

	@Override
	public final boolean equals(Object o) {
		if(o == this)
			return true;
		
		if(!(o instanceof SessionInfo))
			return false;
		
		SessionInfo that = (SessionInfo)o;
		// This instance needs a non-null sessionId; scale uses ==, so a NaN scale never matches.
		return this.sessionId.equals(that.sessionId) &&
				this.attributes.equals(that.attributes) &&
				this.tags.equals(that.tags) &&
				this.extras.equals(that.extras) &&
				this.scale == that.scale &&
				this.expiry == that.expiry;
	}
}

/*
 * Matches push-click events, optionally narrowed to one campaign id read from JSON, and writes
 * itself back to that same JSON form.
 */
package bo.app;

import com.braze.support.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class f4_2 implements s2_2 {
    private String b;

    public f4_2(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        // A missing data object or a JSON-null campaign_id leaves b null, which makes a() match
        // every g4 event.
        if (data != null && !data.isNull("campaign_id")) {
            this.b = data.optString("campaign_id", null);
        }
    }

    @Override
    public boolean a(t2_2 event) {
        if (event instanceof g4) {
            // A null or blank stored id matches any g4; otherwise the event's f() must be
            // non-blank and exactly equal it. Any event other than a g4 never matches.
            if (StringUtils.isNullOrBlank(this.b) || (!StringUtils.isNullOrBlank(((g4) event).f()) && ((g4) event).f().equals(this.b))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public JSONObject forJsonPut() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "push_click");
            if (this.b != null) {
                JSONObject data = new JSONObject();
                data.putOpt("campaign_id", this.b);
                json.putOpt("data", data);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}

/*
 * Reads a two-level property_filters array from a JSON object's data field, wrapping each inner
 * object in z3_2, each inner array in v3_2 and the whole list in c_2. a() delegates to that c_2,
 * and forJsonPut writes its JSON back under data.property_filters.
 */
package bo.app;

import com.braze.support.BrazeLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class g6_2 implements s2_2 {
    private static final String c = BrazeLogger.getBrazeLogTag(g6_2.class);
    public c_2 b;

    public g6_2(JSONObject json) throws JSONException {
        // getJSONObject and getJSONArray throw JSONException when data or property_filters is
        // missing, so construction fails; an empty array gives a c_2 over an empty list.
        JSONArray groups = json.getJSONObject("data").getJSONArray("property_filters");
        ArrayList<c2_2> filters = new ArrayList<>();
        for (int i = 0; i < groups.length(); i++) {
            final JSONArray group = groups.getJSONArray(i);
            ArrayList<c2_2> childFilters = new ArrayList<>();
            for (int j = 0; j < group.length(); j++) {
                z3_2 propFilter = new z3_2(group.getJSONObject(j));
                childFilters.add(propFilter);
            }
            filters.add(new v3_2(childFilters));
        }
        this.b = new c_2(filters);
    }

    @Override
    public boolean a(t2_2 event) {
        return this.b.a(event);
    }

    @Override
    public JSONObject forJsonPut() {
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("property_filters", this.b.forJsonPut());
            json.put("data", data);
        } catch (JSONException e) {
            BrazeLogger.e(c, "Caught exception creating Json.", e);
        }
        return json;
    }
}

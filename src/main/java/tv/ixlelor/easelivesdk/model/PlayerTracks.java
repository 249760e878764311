/*
 * Keeps three track lists (video, audio and text), each filled from the bridge's JSON by parse and
 * turned back into the same JSON shape by toJson. The class is also a Parcelable. Each list's key
 * is not parceled: CREATOR supplies the three names again, in the same order writeToParcel writes
 * the lists.
 */
package tv.ixlelor.easelivesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The player's video, audio and text tracks as the overlay bridge sends them: under "video",
 * "audio" and "text", each a list of tracks and the selected one.
 */
public final class PlayerTracks implements Parcelable {
    public final TrackList videoTracks;
    public final TrackList audioTracks;
    public final TrackList textTracks;

    public PlayerTracks() {
        // The default lists start empty with no selection and use the names that toJson writes
        // out.
        this(new TrackList("video"), new TrackList("audio"), new TrackList("text"));
    }

    private PlayerTracks(TrackList video, TrackList audio, TrackList text) {
        this.videoTracks = video;
        this.audioTracks = audio;
        this.textTracks = text;
    }

    public static final class TrackList {
        public final String key;
        public final ArrayList<String> tracks = new ArrayList<>();
        public String selected;

        TrackList(String key) {
            this.key = key;
        }

        /** Reads {key: {"tracks": [...], "selected": ...}} from the metadata, if present. */
        public void parse(JSONObject metadata, String key) throws JSONException {
            // Clearing first means a metadata object without the key leaves an empty list and a
            // null selection rather than the previous values.
            tracks.clear();
            selected = null;
            if (metadata == null || !metadata.has(key)) {
                return;
            }
            JSONObject json = metadata.getJSONObject(key);
            JSONArray list = json.optJSONArray("tracks");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    // If an entry fails getString, the JSONException propagates and the tracks
                    // read before it stay in the list.
                    tracks.add(list.getString(i));
                }
            }
            // A JSON null for "selected" leaves selected null instead of being read as text.
            if (json.has("selected") && !json.isNull("selected")) {
                selected = json.getString("selected");
            }
        }

        JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("tracks", new JSONArray(tracks));
            // A null selection is written as JSONObject.NULL, so the key is still present and
            // parse reads it back as null.
            json.put("selected", selected == null ? JSONObject.NULL : selected);
            return json;
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Each list is written under its own key, the same name that parse expects when it is
        // given that key.
        json.put(videoTracks.key, videoTracks.toJson());
        json.put(audioTracks.key, audioTracks.toJson());
        json.put(textTracks.key, textTracks.toJson());
        return json;
    }

    private static void write(Parcel dest, TrackList list) {
        // writeStringList stores a count and then the strings; read fills the new list in place
        // with readStringList.
        dest.writeStringList(list.tracks);
        dest.writeString(list.selected);
    }

    private static TrackList read(Parcel in, String key) {
        TrackList list = new TrackList(key);
        in.readStringList(list.tracks);
        list.selected = in.readString();
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(dest, videoTracks);
        write(dest, audioTracks);
        write(dest, textTracks);
    }

    public static final Creator<PlayerTracks> CREATOR = new Creator<PlayerTracks>() {
        @Override
        public PlayerTracks createFromParcel(Parcel in) {
            // Lists are read back as video, audio, text, the order writeToParcel writes them, and
            // their keys are restored here because the parcel does not carry them.
            return new PlayerTracks(read(in, "video"), read(in, "audio"), read(in, "text"));
        }

        @Override
        public PlayerTracks[] newArray(int size) {
            return new PlayerTracks[size];
        }
    };
}

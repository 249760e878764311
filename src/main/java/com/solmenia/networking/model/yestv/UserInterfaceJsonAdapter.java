/*
 * Reads and writes UserInterface as a JSON object with five keys, and every one of them is
 * required. fromJson skips unknown keys and keeps the last value for a repeated key. A JSON null
 * throws as soon as it is read. After the object closes, the keys are checked in a fixed order and
 * the first one still missing is reported. One string adapter and one int adapter, looked up once,
 * serve all the fields.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class UserInterfaceJsonAdapter extends JsonAdapter<UserInterface> {

    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public UserInterfaceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here gives the selectName indexes 0 to 4 that the branches in fromJson test.
        this.options = JsonReader.Options.of("mvpdLoginImage", "watchPingTimeoutMilliseconds", "watchPageId", "watchFeaturedSectionId", "watchLiveScoresChannelId");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "mvpdLoginImage");
        // Serves both int properties; the boxed Integer result lets fromJson tell a null from a
        // number.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "watchPingTimeoutMilliseconds");
    }

    @Override
    public final UserInterface fromJson(JsonReader reader) throws IOException {
        String pingName;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String mvpdLoginImage = null;
        // Boxed so that null can mean the key has not been seen yet; a primitive would default to
        // 0 and hide a missing key.
        Integer watchPingTimeoutMilliseconds = null;
        String watchPageId = null;
        Integer watchLiveScoresChannelId = null;
        String watchFeaturedSectionId = null;
        while (true) {
            // Holds the key name reused in the error messages for the ping timeout.
            pingName = "watchPingTimeoutMilliseconds";
            if (!reader.hasNext()) {
                break;
            }
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                // Both name and value are skipped so the reader stays aligned on the next key.
                reader.skipValue();
            } else if (selectName == 0) {
                mvpdLoginImage = this.stringAdapter.fromJson(reader);
                if (mvpdLoginImage == null) {
                    throw Util.unexpectedNull("mvpdLoginImage", "mvpdLoginImage", reader);
                }
            } else if (selectName == 1) {
                watchPingTimeoutMilliseconds = this.intAdapter.fromJson(reader);
                if (watchPingTimeoutMilliseconds == null) {
                    throw Util.unexpectedNull(pingName, pingName, reader);
                }
            } else if (selectName == 2) {
                watchPageId = this.stringAdapter.fromJson(reader);
                if (watchPageId == null) {
                    throw Util.unexpectedNull("watchPageId", "watchPageId", reader);
                }
            } else if (selectName == 3) {
                watchFeaturedSectionId = this.stringAdapter.fromJson(reader);
                if (watchFeaturedSectionId == null) {
                    throw Util.unexpectedNull("watchFeaturedSectionId", "watchFeaturedSectionId", reader);
                }
            } else if (selectName == 4) {
                watchLiveScoresChannelId = this.intAdapter.fromJson(reader);
                if (watchLiveScoresChannelId == null) {
                    throw Util.unexpectedNull("watchLiveScoresChannelId", "watchLiveScoresChannelId", reader);
                }
            }
        }
        // The missing-key checks run only after endObject, so the whole object is consumed first.
        // For example, if watchPageId and watchLiveScoresChannelId are both absent, only
        // watchPageId is named, because it is checked earlier.
        reader.endObject();
        if (mvpdLoginImage == null) {
            throw Util.missingProperty("mvpdLoginImage", "mvpdLoginImage", reader);
        } else if (watchPingTimeoutMilliseconds == null) {
            throw Util.missingProperty(pingName, pingName, reader);
        } else {
            // Unboxed only after the null check above, so this cannot throw a
            // NullPointerException.
            int intValue = watchPingTimeoutMilliseconds.intValue();
            if (watchPageId == null) {
                throw Util.missingProperty("watchPageId", "watchPageId", reader);
            } else if (watchFeaturedSectionId == null) {
                throw Util.missingProperty("watchFeaturedSectionId", "watchFeaturedSectionId", reader);
            } else if (watchLiveScoresChannelId != null) {
                // Arguments follow the constructor order, with the ping timeout second.
                return new UserInterface(mvpdLoginImage, intValue, watchPageId, watchFeaturedSectionId, watchLiveScoresChannelId.intValue());
            } else {
                throw Util.missingProperty("watchLiveScoresChannelId", "watchLiveScoresChannelId", reader);
            }
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserInterface)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, UserInterface userInterface) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected; the message points to the nullSafe wrapper for nullable
        // values.
        Objects.requireNonNull(userInterface, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("mvpdLoginImage");
        this.stringAdapter.toJson(jsonWriter, userInterface.mvpdLoginImage);
        jsonWriter.name("watchPingTimeoutMilliseconds");
        // Boxed only to pass through the Integer adapter; it is written as a JSON number.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(userInterface.watchPingTimeoutMilliseconds));
        jsonWriter.name("watchPageId");
        this.stringAdapter.toJson(jsonWriter, userInterface.watchPageId);
        jsonWriter.name("watchFeaturedSectionId");
        this.stringAdapter.toJson(jsonWriter, userInterface.watchFeaturedSectionId);
        jsonWriter.name("watchLiveScoresChannelId");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(userInterface.watchLiveScoresChannelId));
        jsonWriter.endObject();
    }
}

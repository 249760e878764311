/*
 * Reads and writes QuickPlaySignedPlayBackResponse as a flat JSON object with nine keys. The
 * constructor fetches four value adapters from Moshi, one of them shared by all six string fields.
 * fromJson collects values into nullable locals while accepting keys in any order. After the
 * object closes, each value is checked for presence before the constructor is called, so a bad
 * payload fails with Moshi's JsonDataException naming both the field and the JSON key. toJson
 * writes all nine keys back in a fixed order using the JSON spellings.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPlaySignedPlayBackResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LicenseProvider> licenseProviderAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlaySignedPlayBackResponse)";
    }

    public QuickPlaySignedPlayBackResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here drives the switch in fromJson: 0 is contentId and 8 is streamId,
        // matching the constructor's parameter order. Adding or moving a name requires renumbering
        // the cases.
        this.options = JsonReader.Options.of("contentId", "contentUrl", "licenseProvider", "mediaFormat", "drm", "heartbeatFlag", "heartbeatToken", "heartbeatFreq", "streamId");
        // One String adapter serves contentID, contentURL, mediaFormat, drm, heartbeatToken and
        // streamID; the name passed here is the first field that uses it.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "contentID");
        this.licenseProviderAdapter = moshi.adapter(LicenseProvider.class, SetsKt.emptySet(), "licenseProvider");
        // Boolean.TYPE and Long.TYPE request the primitive adapters, matching the primitive fields
        // heartbeatFlag and heartbeatFreq.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "heartbeatFlag");
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "heartbeatFreq");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // The two primitives are held boxed so that null can mean "not seen yet". A false or 0
        // default would hide a missing key.
        Long heartbeatFreq = null;
        Boolean heartbeatFlag = null;
        String contentID = null;
        String contentURL = null;
        LicenseProvider licenseProvider = null;
        String mediaFormat = null;
        String drm = null;
        String heartbeatToken = null;
        String streamID = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // Unknown keys are skipped entirely, so extra fields in the payload do not fail
                // the read.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from the missing-key error raised after the loop. A repeated
                    // key is read again, and the last value wins.
                    contentID = this.stringAdapter.fromJson(jsonReader);
                    if (contentID == null) {
                        throw Util.unexpectedNull("contentID", "contentId", jsonReader);
                    }
                    break;
                case 1:
                    contentURL = this.stringAdapter.fromJson(jsonReader);
                    if (contentURL == null) {
                        throw Util.unexpectedNull("contentURL", "contentUrl", jsonReader);
                    }
                    break;
                case 2:
                    licenseProvider = this.licenseProviderAdapter.fromJson(jsonReader);
                    if (licenseProvider == null) {
                        throw Util.unexpectedNull("licenseProvider", "licenseProvider", jsonReader);
                    }
                    break;
                case 3:
                    mediaFormat = this.stringAdapter.fromJson(jsonReader);
                    if (mediaFormat == null) {
                        throw Util.unexpectedNull("mediaFormat", "mediaFormat", jsonReader);
                    }
                    break;
                case 4:
                    drm = this.stringAdapter.fromJson(jsonReader);
                    if (drm == null) {
                        throw Util.unexpectedNull("drm", "drm", jsonReader);
                    }
                    break;
                case 5:
                    heartbeatFlag = this.booleanAdapter.fromJson(jsonReader);
                    if (heartbeatFlag == null) {
                        throw Util.unexpectedNull("heartbeatFlag", "heartbeatFlag", jsonReader);
                    }
                    break;
                case 6:
                    heartbeatToken = this.stringAdapter.fromJson(jsonReader);
                    if (heartbeatToken == null) {
                        throw Util.unexpectedNull("heartbeatToken", "heartbeatToken", jsonReader);
                    }
                    break;
                case 7:
                    heartbeatFreq = this.longAdapter.fromJson(jsonReader);
                    if (heartbeatFreq == null) {
                        throw Util.unexpectedNull("heartbeatFreq", "heartbeatFreq", jsonReader);
                    }
                    break;
                case 8:
                    streamID = this.stringAdapter.fromJson(jsonReader);
                    if (streamID == null) {
                        throw Util.unexpectedNull("streamID", "streamId", jsonReader);
                    }
                    break;
                // selectName returns only -1 through 8 for these options, so this branch does
                // nothing.
                default:
                    break;
            }
        }
        // Presence checks can only run after the whole object is consumed, because the keys may
        // arrive in any order.
        jsonReader.endObject();
        // The checks run in constructor order, so if both contentId and streamId are absent, the
        // error names contentID, the first one checked.
        if (contentID == null) {
            throw Util.missingProperty("contentID", "contentId", jsonReader);
        }
        if (contentURL == null) {
            throw Util.missingProperty("contentURL", "contentUrl", jsonReader);
        }
        if (licenseProvider == null) {
            throw Util.missingProperty("licenseProvider", "licenseProvider", jsonReader);
        }
        if (mediaFormat == null) {
            throw Util.missingProperty("mediaFormat", "mediaFormat", jsonReader);
        }
        if (drm == null) {
            throw Util.missingProperty("drm", "drm", jsonReader);
        }
        if (heartbeatFlag == null) {
            throw Util.missingProperty("heartbeatFlag", "heartbeatFlag", jsonReader);
        }
        // Unboxed only after its null check, because unboxing a null Boolean would throw
        // NullPointerException instead of the descriptive missingProperty error.
        boolean flagValue = heartbeatFlag.booleanValue();
        if (heartbeatToken == null) {
            throw Util.missingProperty("heartbeatToken", "heartbeatToken", jsonReader);
        }
        if (heartbeatFreq == null) {
            throw Util.missingProperty("heartbeatFreq", "heartbeatFreq", jsonReader);
        }
        long freqValue = heartbeatFreq.longValue();
        if (streamID == null) {
            throw Util.missingProperty("streamID", "streamId", jsonReader);
        }
        // All nine locals are non-null by this point, so the constructor's checkNotNullParameter
        // calls cannot fail.
        return new QuickPlaySignedPlayBackResponse(contentID, contentURL, licenseProvider, mediaFormat, drm, flagValue, heartbeatToken, freqValue, streamID);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        QuickPlaySignedPlayBackResponse quickPlaySignedPlayBackResponse = (QuickPlaySignedPlayBackResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (quickPlaySignedPlayBackResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options, with JSON spellings such as contentId, so
        // fromJson reading this output rebuilds an equal object.
        jsonWriter.beginObject();
        jsonWriter.name("contentId");
        this.stringAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.contentID);
        jsonWriter.name("contentUrl");
        this.stringAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.contentURL);
        jsonWriter.name("licenseProvider");
        this.licenseProviderAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.licenseProvider);
        jsonWriter.name("mediaFormat");
        this.stringAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.mediaFormat);
        jsonWriter.name("drm");
        this.stringAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.drm);
        jsonWriter.name("heartbeatFlag");
        // Primitives are boxed with valueOf to fit the JsonAdapter<Boolean> and JsonAdapter<Long>
        // signatures.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(quickPlaySignedPlayBackResponse.heartbeatFlag));
        jsonWriter.name("heartbeatToken");
        this.stringAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.heartbeatToken);
        jsonWriter.name("heartbeatFreq");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(quickPlaySignedPlayBackResponse.heartbeatFreq));
        jsonWriter.name("streamId");
        this.stringAdapter.toJson(jsonWriter, quickPlaySignedPlayBackResponse.streamID);
        jsonWriter.endObject();
    }
}

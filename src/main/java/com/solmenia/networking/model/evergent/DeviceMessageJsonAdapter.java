/*
 * Converts a DeviceMessage to and from a JSON object with five string members, using Moshi's
 * JsonReader and JsonWriter. The constructor gets one String adapter from the Moshi instance, and
 * both directions reuse it for every member. fromJson reads members in any order, skips unknown
 * ones and then requires all five. toJson writes them back in a fixed order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceMessageJsonAdapter extends JsonAdapter<DeviceMessage> {
    /**
     * Option indexes follow this order, so selectName returns 0 for "deviceType" through 4 for
     * "userAgent". The branch ladder in fromJson depends on that numbering.
     */
    public final JsonReader.Options options = JsonReader.Options.of("deviceType", "deviceName", "modelNo", "serialNo", "userAgent");
    public final JsonAdapter<String> stringAdapter;

    public DeviceMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        // The last argument only names the member in error messages; the same adapter still serves
        // all five fields.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "deviceType");
    }

    @Override
    public DeviceMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String deviceType = null;
        String deviceName = null;
        String modelNo = null;
        String serialNo = null;
        String userAgent = null;
        while (reader.hasNext()) {
            // A name not in options yields -1, which sends control to the skip branch below. If a
            // key appears twice, the later value overwrites the earlier one.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                // An explicit JSON null for any of the five members fails right
                                // away with unexpectedNull instead of being treated as absent.
                                if (selectName == 4 && (userAgent = this.stringAdapter.fromJson(reader)) == null) {
                                    throw Util.unexpectedNull("userAgent", "userAgent", reader);
                                }
                            } else if ((serialNo = this.stringAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("serialNo", "serialNo", reader);
                            }
                        } else if ((modelNo = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("modelNo", "modelNo", reader);
                        }
                    } else if ((deviceName = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("deviceName", "deviceName", reader);
                    }
                } else if ((deviceType = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("deviceType", "deviceType", reader);
                }
            } else {
                // Skipping both the name and its value keeps the reader lined up on the next
                // member, so extra fields in the input do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in option order, so when several members are missing the error names the
        // first one. For example, an object holding only "userAgent" fails on deviceType.
        if (deviceType == null) {
            throw Util.missingProperty("deviceType", "deviceType", reader);
        } else if (deviceName == null) {
            throw Util.missingProperty("deviceName", "deviceName", reader);
        } else if (modelNo == null) {
            throw Util.missingProperty("modelNo", "modelNo", reader);
        } else if (serialNo == null) {
            throw Util.missingProperty("serialNo", "serialNo", reader);
        } else if (userAgent != null) {
            return new DeviceMessage(deviceType, deviceName, modelNo, serialNo, userAgent);
        } else {
            throw Util.missingProperty("userAgent", "userAgent", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, DeviceMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deviceType");
        this.stringAdapter.toJson(writer, value.deviceType);
        writer.name("deviceName");
        this.stringAdapter.toJson(writer, value.deviceName);
        writer.name("modelNo");
        this.stringAdapter.toJson(writer, value.modelNo);
        writer.name("serialNo");
        this.stringAdapter.toJson(writer, value.serialNo);
        writer.name("userAgent");
        this.stringAdapter.toJson(writer, value.userAgent);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(DeviceMessage)";
    }
}

/*
 * Moshi adapter for PkgMsg in which all three keys are required and non-null. fromJson collects
 * values in locals as keys arrive in any order. It fails at once on an explicit null and, once the
 * object ends, on the first missing key, checked in the order packageID, packageName, appChannels.
 * toJson writes the keys in that same order.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PkgMsgJsonAdapter extends JsonAdapter<PkgMsg> {
    public final JsonAdapter<List<AppChannel>> appChannelsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> packageIdAdapter;

    public PkgMsgJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("packageID", "packageName", "appChannels");
        EmptySet emptySet = EmptySet.INSTANCE;
        // This String adapter is used for both packageID and packageName, in fromJson and in
        // toJson alike.
        this.packageIdAdapter = moshi.adapter(String.class, emptySet, "packageID");
        // The parameterized List<AppChannel> type makes Moshi return a list adapter that decodes
        // each element with the AppChannel adapter.
        this.appChannelsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AppChannel.class), emptySet, "appChannels");
    }

    @Override
    public final PkgMsg fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String packageId = null;
        String packageName = null;
        List<AppChannel> list = null;
        while (reader.hasNext()) {
            // selectName returns 0, 1 or 2 following the options order, or -1 for any other key.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    packageName = this.packageIdAdapter.fromJson(reader);
                    if (packageName == null) {
                        throw Util.unexpectedNull("packageName", "packageName", reader);
                    }
                } else if (index == 2) {
                    list = this.appChannelsAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("appChannels", "appChannels", reader);
                    }
                }
            } else if ((packageId = this.packageIdAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("packageID", "packageID", reader);
            }
        }
        reader.endObject();
        // For example, {"packageName":"a"} ends with packageId still null, so the error names
        // packageID even though appChannels is missing too.
        if (packageId == null) {
            throw Util.missingProperty("packageID", "packageID", reader);
        } else if (packageName == null) {
            throw Util.missingProperty("packageName", "packageName", reader);
        } else if (list != null) {
            return new PkgMsg(packageId, packageName, list);
        } else {
            throw Util.missingProperty("appChannels", "appChannels", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, PkgMsg pkgMsg) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(pkgMsg, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("packageID");
        this.packageIdAdapter.toJson(writer, pkgMsg.packageID);
        writer.name("packageName");
        this.packageIdAdapter.toJson(writer, pkgMsg.packageName);
        writer.name("appChannels");
        this.appChannelsAdapter.toJson(writer, pkgMsg.appChannels);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PkgMsg)";
    }
}

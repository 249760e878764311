/*
 * Converts TvProvider objects to and from JSON objects with eleven named keys, using Moshi
 * adapters for strings, nullable strings and booleans that the constructor looks up once. fromJson
 * walks the object key by key, keeps the last value seen for each key, skips unknown keys, and
 * rejects JSON null for id, displayName and every boolean. Three booleans may be absent: a bit
 * mask records which of them were read. The mask decides between calling the plain constructor and
 * calling a reflectively found constructor, cached in constructorRef, that also receives the mask.
 * toJson writes all eleven keys back in one fixed order.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class TvProviderJsonAdapter extends JsonAdapter<TvProvider> {

    /**
     * Key names in the order that gives selectName its indexes, so 0 is id and 10 is
     * metadataZipKey; the switch in fromJson depends on this order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first fromJson call that needs the mask-taking constructor, then reused;
     * volatile so a value stored by one thread is seen by others, and two racing threads at worst
     * each do the lookup and store the same constructor.
     */
    public volatile Constructor<TvProvider> constructorRef;

    public TvProviderJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
            "id", "displayName", "logoUrl", "logoUrlWhite", "isPremium", "appStoreUrl", "mvpdAuthPerAggregator", "mvpdPassiveAuthnEnabled", "mvpdTempPass", "mrss", "metadataZipKey");
        // No qualifier annotations, so each lookup asks Moshi for the plain adapter of that type.
        EmptySet annotations = EmptySet.INSTANCE;
        // Shared by id and displayName; fromJson throws if it yields null for either key.
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        // Used for logoUrl, logoUrlWhite, appStoreUrl, mrss and metadataZipKey; a JSON null is
        // stored as null, and an absent key also leaves null.
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "logoUrl");
        // Used for all four booleans, both for reading and for writing.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "isPremium");
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowCause(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged, whether it is an
        // IOException, a Moshi data exception or a reflection exception; the declared
        // RuntimeException return lets callers write throw rethrowCause(...).
        throw (T) thrown;
    }

    @Override
    public final TvProvider fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Placeholder for the three optional flags; if a key is absent this value is still
            // passed, and its mask bit stays set.
            Boolean defaultFlag = Boolean.FALSE;
            String metadataZipKey = null;
            Boolean isPremium = null;
            String mrss = null;
            String appStoreUrl = null;
            String logoUrlWhite = null;
            String logoUrl = null;
            String displayName = null;
            String id = null;
            Boolean mvpdAuthPerAggregator = defaultFlag;
            Boolean mvpdPassiveAuthnEnabled = defaultFlag;
            Boolean mvpdTempPass = defaultFlag;
            // All bits set at the start; bit n is cleared once constructor parameter n has been
            // read, and only bits 6, 7 and 8 are ever cleared.
            int mask = -1;
            while (reader.hasNext()) {
                // Returns the matching index in options, or -1 for a key not listed there.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        continue;
                    case 1:
                        displayName = this.stringAdapter.fromJson(reader);
                        if (displayName == null) {
                            throw Util.unexpectedNull("displayName", "displayName", reader);
                        }
                        continue;
                    case 2:
                        logoUrl = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 3:
                        logoUrlWhite = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        isPremium = this.booleanAdapter.fromJson(reader);
                        if (isPremium == null) {
                            throw Util.unexpectedNull("isPremium", "isPremium", reader);
                        }
                        continue;
                    case 5:
                        appStoreUrl = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 6:
                        mvpdAuthPerAggregator = this.booleanAdapter.fromJson(reader);
                        if (mvpdAuthPerAggregator == null) {
                            throw Util.unexpectedNull("mvpdAuthPerAggregator", "mvpdAuthPerAggregator", reader);
                        }
                        // -65 is ~64 and clears bit 6, the position of mvpdAuthPerAggregator among
                        // the constructor parameters.
                        mask &= -65;
                        continue;
                    case 7:
                        mvpdPassiveAuthnEnabled = this.booleanAdapter.fromJson(reader);
                        if (mvpdPassiveAuthnEnabled == null) {
                            throw Util.unexpectedNull("mvpdPassiveAuthnEnabled", "mvpdPassiveAuthnEnabled", reader);
                        }
                        // -129 is ~128 and clears bit 7 for mvpdPassiveAuthnEnabled.
                        mask &= -129;
                        continue;
                    case 8:
                        mvpdTempPass = this.booleanAdapter.fromJson(reader);
                        if (mvpdTempPass == null) {
                            throw Util.unexpectedNull("mvpdTempPass", "mvpdTempPass", reader);
                        }
                        // -257 is ~256 and clears bit 8 for mvpdTempPass.
                        mask &= -257;
                        continue;
                    case 9:
                        mrss = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 10:
                        metadataZipKey = this.nullableStringAdapter.fromJson(reader);
                        continue;
                }
            }
            reader.endObject();
            // every property with a default value was read
            if (mask == -449) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                if (displayName == null) {
                    throw Util.missingProperty("displayName", "displayName", reader);
                }
                if (isPremium == null) {
                    throw Util.missingProperty("isPremium", "isPremium", reader);
                }
                return new TvProvider(id, displayName, logoUrl, logoUrlWhite, isPremium.booleanValue(), appStoreUrl, mvpdAuthPerAggregator.booleanValue(), mvpdPassiveAuthnEnabled.booleanValue(), mvpdTempPass.booleanValue(), mrss, metadataZipKey);
            }
            Constructor<TvProvider> constructor = this.constructorRef;
            if (constructor == null) {
                // Eleven property types in constructor order, then the int mask and the marker
                // class.
                constructor = TvProvider.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "TvProvider::class.java.g\u2026his.constructorRef = it }");
            }
            // The required properties are checked again here because this path skips the check
            // above.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (displayName == null) {
                throw Util.missingProperty("displayName", "displayName", reader);
            }
            if (isPremium == null) {
                throw Util.missingProperty("isPremium", "isPremium", reader);
            }
            // The mask goes in the twelfth slot and null fills the marker slot.
            TvProvider newInstance = constructor.newInstance(new Object[]{id, displayName, logoUrl, logoUrlWhite, isPremium, appStoreUrl, mvpdAuthPerAggregator, mvpdPassiveAuthnEnabled, mvpdTempPass, mrss, metadataZipKey, Integer.valueOf(mask), null});
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TvProvider)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TvProvider tvProvider) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected here; per the message, callers with nullable values use the
        // nullSafe wrapper.
        Objects.requireNonNull(tvProvider, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, including nullable strings that hold null, in the same order as
        // options.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, tvProvider.id);
        jsonWriter.name("displayName");
        this.stringAdapter.toJson(jsonWriter, tvProvider.displayName);
        jsonWriter.name("logoUrl");
        this.nullableStringAdapter.toJson(jsonWriter, tvProvider.logoUrl);
        jsonWriter.name("logoUrlWhite");
        this.nullableStringAdapter.toJson(jsonWriter, tvProvider.logoUrlWhite);
        jsonWriter.name("isPremium");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tvProvider.isPremium));
        jsonWriter.name("appStoreUrl");
        this.nullableStringAdapter.toJson(jsonWriter, tvProvider.appStoreUrl);
        jsonWriter.name("mvpdAuthPerAggregator");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tvProvider.mvpdAuthPerAggregator));
        jsonWriter.name("mvpdPassiveAuthnEnabled");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tvProvider.mvpdPassiveAuthnEnabled));
        jsonWriter.name("mvpdTempPass");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(tvProvider.mvpdTempPass));
        jsonWriter.name("mrss");
        this.nullableStringAdapter.toJson(jsonWriter, tvProvider.mrss);
        jsonWriter.name("metadataZipKey");
        this.nullableStringAdapter.toJson(jsonWriter, tvProvider.metadataZipKey);
        jsonWriter.endObject();
    }
}

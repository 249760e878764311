/*
 * Converts DrmConfig to and from a DrmConfigSurrogate, which carries either a list of clear-key
 * entries or a license URL with HTTP headers. Encoding picks the surrogate form from the runtime
 * type. Decoding checks the clear-key list first and otherwise builds a WidevineConfig, so any
 * DrmConfig other than ClearKeyConfig comes back as a WidevineConfig.
 */
package com.bitmovin.player.core.serialization;

import android.annotation.SuppressLint;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.support.AuthHelper;

public final class DrmConfigSerializer implements KSerializer<DrmConfig> {
    public static final DrmConfigSerializer INSTANCE = new DrmConfigSerializer();
    private static final SerialDescriptor descriptor = DrmConfigSurrogate.Companion.serializer().getDescriptor();

    private DrmConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @SuppressLint({"NewApi"})
    public DrmConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        DrmConfigSurrogate drmConfigSurrogate = decoder.decodeSerializableValue(DrmConfigSurrogate.Companion.serializer());
        // A non-null entry list, even an empty one, selects ClearKeyConfig, and the Widevine
        // fields are then ignored.
        if (drmConfigSurrogate.getClearKeyEntries() != null) {
            ClearKeyConfigEntry[] clearKeyConfigEntryArr = drmConfigSurrogate.getClearKeyEntries().toArray(new ClearKeyConfigEntry[0]);
            // The entries array is copied with Arrays.copyOf before being passed as the
            // constructor's varargs.
            return new ClearKeyConfig(Arrays.copyOf(clearKeyConfigEntryArr, clearKeyConfigEntryArr.length));
        }
        WidevineConfigSurrogate widevine = drmConfigSurrogate.getWidevine();
        // With no widevine section, the config gets a null license URL and, further down, null
        // headers.
        WidevineConfig widevineConfig = new WidevineConfig(widevine != null ? widevine.getLicenseUrl() : null);
        WidevineConfigSurrogate widevineSurrogate = drmConfigSurrogate.getWidevine();
        Map<String, String> map = null;
        if (widevineSurrogate != null) {
            Iterable<HttpHeader> headers = widevineSurrogate.getHttpHeaders();
            if (headers != null) {
                // collectionSizeOrDefault uses the header count when the iterable is a Collection
                // and 10 otherwise; the capacity is then raised to at least 16.
                int mapCapacity = AuthHelper.mapCapacity(CollectionsKt.collectionSizeOrDefault(headers, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                // Insertion order follows the header list; a repeated header name keeps the value
                // of its last occurrence.
                for (HttpHeader httpHeader : headers) {
                    linkedHashMap.put(httpHeader.getName(), httpHeader.getValue());
                }
                map = MapsKt.toMap(linkedHashMap);
            }
        }
        widevineConfig.setHttpHeaders(map);
        return widevineConfig;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, DrmConfig value) {
        DrmConfigSurrogate drmConfigSurrogate;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof ClearKeyConfig) {
            // Clear-key configs carry only their entries; the URL and headers are left null.
            drmConfigSurrogate = new DrmConfigSurrogate(null, null, ArraysKt.toList(((ClearKeyConfig) value).getEntries()));
        } else {
            // The third constructor argument, the clear-key entries, stays null.
            drmConfigSurrogate = new DrmConfigSurrogate(value.getLicenseUrl(), value.getHttpHeaders(), null);
        }
        // The surrogate's generated serializer writes the shape that deserialize reads back.
        encoder.encodeSerializableValue(DrmConfigSurrogate.Companion.serializer(), drmConfigSurrogate);
    }
}

/*
 * Turns a player SourceConfig and RemoteControlConfig into the pieces a Cast receiver load needs:
 * the media URL, MediaMetadata with title, subtitle and poster, and a custom-data object that
 * carries DRM settings, source metadata and credential flags. The custom data is built as
 * MediaInfoCustomData and then converted to an org.json JSONObject by serializing it with the
 * shared kotlinx Json instance. The public methods are thin wrappers over private ones. DRM
 * conversion is the only step that rejects input, throwing for a DRM UUID other than Widevine,
 * ClearKey or PlayReady.
 */
package com.bitmovin.player.core.cast;

import android.net.Uri;

import com.bitmovin.player.api.casting.GoogleCastMediaType;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.casting.data.caf.CafDrmConfig;
import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData;
import com.bitmovin.player.core.drm.DrmSystem;
import com.bitmovin.player.core.json.JsonProvider;
import com.bitmovin.player.core.util.ClearKeyHelper;
import com.bitmovin.player.core.util.HexUtils;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class CastSourceMapper {
    /**
     * Resolves the DRM system first, so an unsupported UUID fails before any license or header
     * work is done. For a ClearKeyConfig, the license string is a data URI built from its keys
     * instead of the license URL.
     */
    private static final CafDrmConfig toCafDrmConfig(DrmConfig drmConfig, boolean sendDrmLicenseRequestsWithCredentials) {
        DrmSystem drmSystem;
        UUID uuid = drmConfig.getUuid();
        boolean matches = kotlin.jvm.internal.Intrinsics.areEqual(uuid, com.google.android.exoplayer2.C.WIDEVINE_UUID);
        String str = "";
        if (matches) {
            drmSystem = DrmSystem.Widevine;
        } else {
            matches = kotlin.jvm.internal.Intrinsics.areEqual(uuid, com.google.android.exoplayer2.C.CLEARKEY_UUID);
            if (matches) {
                drmSystem = DrmSystem.Clearkey;
            } else {
                matches = kotlin.jvm.internal.Intrinsics.areEqual(uuid, com.google.android.exoplayer2.C.PLAYREADY_UUID);
                if (matches) {
                    drmSystem = DrmSystem.Playready;
                } else {
                    String message = "Unknown DRM system: " + drmConfig.getUuid();
                    throw new IllegalArgumentException(message);
                }
            }
        }

        if (drmConfig instanceof ClearKeyConfig) {
            str = toClearKeyDataUri((ClearKeyConfig) drmConfig);
        } else {
            // A missing license URL becomes an empty string, so CafDrmConfig always receives a
            // non-null license value.
            String licenseUrl = drmConfig.getLicenseUrl();
            if (licenseUrl == null) {
                licenseUrl = "";
            }

            str = licenseUrl;
        }

        Map<String, String> httpHeaders = drmConfig.getHttpHeaders();
        Map headers;
        if (httpHeaders != null) {
            // Works in two passes: the first drops entries whose key is null, and the second
            // replaces null values with an empty string. Both passes keep insertion order.
            // Example: {A=x, null=y, B=null} becomes {A=x, B=}.
            LinkedHashMap nonNullKeyHeaders = new LinkedHashMap();
            Iterator iterator = httpHeaders.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                boolean hasKey = entry.getKey() != null;
                if (hasKey) {
                    nonNullKeyHeaders.put(entry.getKey(), entry.getValue());
                }
            }

            LinkedHashMap nonNullHeaders = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(nonNullKeyHeaders.size()));
            Iterator headerIterator = nonNullKeyHeaders.entrySet().iterator();

            while (headerIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) headerIterator.next();
                String value = (String) entry.getValue();
                if (value == null) {
                    value = "";
                }

                nonNullHeaders.put(entry.getKey(), value);
            }

            headers = nonNullHeaders;
        } else {
            // A config with no headers at all yields an empty map rather than null.
            headers = kotlin.collections.MapsKt.emptyMap();
        }

        return new CafDrmConfig(drmSystem, str, headers, sendDrmLicenseRequestsWithCredentials);
    }

    private static final JSONObject toJsonObject2(MediaInfoCustomData customData) {
        JSONObject result;
        // Null custom data maps to null. Otherwise the object is encoded to a JSON string with the
        // MediaInfoCustomData serializer and parsed again as a JSONObject. Any failure, including
        // the checked JSONException from parsing, is rethrown unchecked.
        try {
            kotlinx.serialization.json.Json json;
            result = customData != null
                    ? new JSONObject((json = JsonProvider.INSTANCE.getJson())
                    .encodeToString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), kotlin.jvm.internal.Reflection.typeOf(MediaInfoCustomData.class)), customData)) : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        return result;
    }

    /**
     * A missing title or description is stored as an empty string, and the description goes under
     * the subtitle key. A poster is added as a single WebImage with width and height 0, and only
     * when a poster source is set.
     */
    private static final MediaMetadata buildMediaInfo2(SourceConfig config, GoogleCastMediaType mediaType) {
        MediaMetadata metadata = new MediaMetadata(toMetadataType(mediaType));
        String title = config.getTitle();
        if (title == null) {
            title = "";
        }

        metadata.putString(MediaMetadata.KEY_TITLE, title);
        String description = config.getDescription();
        if (description == null) {
            description = "";
        }

        metadata.putString(MediaMetadata.KEY_SUBTITLE, description);
        String posterSource = config.getPosterSource();
        if (posterSource != null) {
            WebImage poster = new WebImage(Uri.parse(posterSource), 0, 0);
            metadata.addImage(poster);
        }

        return metadata;
    }

    /**
     * Builds {"keys":[...]} with one JWK per ClearKey entry, in entry order, encodes it as UTF-8
     * and base64, and prefixes a JSON data URI. With no entries the payload is {"keys":[]}; the
     * initial capacity of 3 only sizes the list.
     */
    private static final String toClearKeyDataUri(ClearKeyConfig clearKeyConfig) {
        Map jsonData = new LinkedHashMap();
        List keys = new ArrayList(3);
        ClearKeyConfigEntry[] entries = clearKeyConfig.getEntries();
        for (ClearKeyConfigEntry entry : entries) {
            kotlinx.serialization.json.JsonObject entryJson = ClearKeyHelper.toJwk(entry, "");
            keys.add(entryJson);
        }
        jsonData.put("keys", new kotlinx.serialization.json.JsonArray(keys));
        byte[] bytes = new kotlinx.serialization.json.JsonObject(jsonData).toString().getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return "data:application/json;base64," + HexUtils.bytesToBase64(bytes);
    }

    /**
     * The returned numbers match the Cast MediaMetadata media-type constants: generic 0, movie 1,
     * TV show 2 and music track 3. A null mediaType throws NullPointerException at the switch.
     */
    private static final int toMetadataType(GoogleCastMediaType mediaType) {
        switch (mediaType) {
            case Generic:
                return 0;
            case Movie:
                return 1;
            case TvShow:
                return 2;
            case MusicTrack:
                return 3;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static final MediaInfoCustomData toCustomData(SourceConfig config, RemoteControlConfig remoteControlConfig) {
        return buildCustomData(config, remoteControlConfig);
    }

    public static final String getSourceUrl(SourceConfig config) {
        return getSourceUrl2(config);
    }

    public static final JSONObject toJsonObject(MediaInfoCustomData customData) {
        return toJsonObject2(customData);
    }

    public static final MediaMetadata buildMediaInfo(SourceConfig config, GoogleCastMediaType mediaType) {
        return buildMediaInfo2(config, mediaType);
    }

    /**
     * DRM data is included only when the source has a DrmConfig, and only then is the
     * license-credentials flag read. The segment and manifest credential flags are always copied
     * into CafSourceOptions, in that order.
     */
    private static final MediaInfoCustomData buildCustomData(SourceConfig config, RemoteControlConfig remoteControlConfig) {
        DrmConfig drmConfig = config.getDrmConfig();
        CafDrmConfig cafDrmConfig = null;
        if (drmConfig != null) {
            boolean withCredentials = remoteControlConfig.getSendDrmLicenseRequestsWithCredentials();
            cafDrmConfig = toCafDrmConfig(drmConfig, withCredentials);
        }

        return new MediaInfoCustomData(cafDrmConfig, config.getMetadata(), new CafSourceOptions(remoteControlConfig.getSendSegmentRequestsWithCredentials(), remoteControlConfig.getSendManifestRequestsWithCredentials()));
    }

    private static final String getSourceUrl2(SourceConfig config) {
        return config.getUrl();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

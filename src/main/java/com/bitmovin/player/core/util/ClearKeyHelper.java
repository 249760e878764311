/*
 * Converts a ClearKeyConfigEntry into a JSON Web Key object: the hex key and hex key id are padded
 * to even length, turned into bytes by HexUtils and re-encoded as Base64 for the k and kid fields,
 * with kty fixed to oct.
 */
package com.bitmovin.player.core.util;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class ClearKeyHelper {
    public static final JsonObject toJwk(ClearKeyConfigEntry clearKeyConfigEntry, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearKeyConfigEntry, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "missingKidPlaceholder");
        JsonObjectBuilder mapBuilder = new JsonObjectBuilder();
        // When the entry yields no kid, the caller's missingKidPlaceholder is used instead, so the
        // kid field is always present in the output.
        String decodeKid = decodeKid(clearKeyConfigEntry);
        if (decodeKid != null) {
            str = decodeKid;
        }
        JsonElementBuildersKt.put(mapBuilder, "kty", "oct");
        JsonElementBuildersKt.put(mapBuilder, "kid", str);
        JsonElementBuildersKt.put(mapBuilder, "k", encodeKey(clearKeyConfigEntry));
        return mapBuilder.build();
    }

    public static final String encodeKey(ClearKeyConfigEntry clearKeyConfigEntry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearKeyConfigEntry, "<this>");
        // Example: key abc is padded to 0abc, giving the bytes 0x0a and 0xbc before Base64
        // encoding.
        return HexUtils.bytesToBase64(HexUtils.hexToBytes(HexUtils.padHex(clearKeyConfigEntry.getKey())));
    }

    public static final String decodeKid(ClearKeyConfigEntry clearKeyConfigEntry) {
        String bytesToBase64;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearKeyConfigEntry, "<this>");
        String kid = clearKeyConfigEntry.getKid();
        if (kid != null) {
            String padHex = HexUtils.padHex(kid);
            if (!(padHex == null || (bytesToBase64 = HexUtils.bytesToBase64(HexUtils.hexToBytes(padHex))) == null)) {
                return bytesToBase64;
            }
        }
        // Reached when the entry has no kid, a case toJwk replaces with the placeholder.
        return null;
    }
}

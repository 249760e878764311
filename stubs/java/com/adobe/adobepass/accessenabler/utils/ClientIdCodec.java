// Stand-in for the client id helpers of the Adobe Pass AccessEnabler SDK, which is not served:
// the file name under which a registered application is stored is a digest of its encoded id.
package com.adobe.adobepass.accessenabler.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ClientIdCodec {
    private ClientIdCodec() {
    }

    public static String encode(String clientId) {
        if (clientId == null || clientId.isEmpty()) {
            return null;
        }
        return Base64.encodeToString(clientId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String hash(String value, String algorithm) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

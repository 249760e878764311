/*
 * Holds two API client keys, for the session and channel clients, each created once when the class
 * is initialized.
 */
package cast.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import api.Api;

public final class ChannelConstants {
    public static final Api.ClientKey channelKey;
    public static final Api.ClientKey sessionKey;

    static {
        sessionKey = new Api.ClientKey<>();
        channelKey = new Api.ClientKey<>();
        Charset charset = StandardCharsets.UTF_8;
        Pattern pattern = StringUtils2.PATTERN;
    }
}

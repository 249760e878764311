package com.bitmovin.player.core.serialization;

import com.adobe.marketing.mobile.identity.IdentityExtension;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;

import java.util.List;

public final class SerializerHelpers implements r4.n_2, xe.d_2 {
    public static final SerializerHelpers optOutHitCallback = new SerializerHelpers();
    public static final SerializerHelpers passThroughFunction = new SerializerHelpers();

    /**
     * Appends the list's string form and then the suffix, and returns the builder's whole content.
     * For a builder holding "ids=", a standard list [1, 2] and ';', the result is "ids=[1, 2];".
     */
    public static String appendAndBuild(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw. A null decoder is
     * reported under parameterName.
     */
    public static mo.j_2 newUnsupportedException(Decoder decoder, String parameterName, String message) {
        Intrinsics.checkNotNullParameter(decoder, parameterName);
        return new mo.j_2(message);
    }

    @Override
    public void a(r4.h_2 connection) {
        boolean ignoredFlag = IdentityExtension.p;
        // A null connection is ignored and nothing is logged.
        if (connection != null) {
            r4.i_2 httpConnection = (r4.i_2) connection;
            // Only status 200 counts as success. Any other status, including other 2xx codes, is
            // logged with its value.
            if (httpConnection.d() == 200) {
                r4.l_2.c("Identity", "IdentityExtension", "sendOptOutHit - Successfully sent the opt-out hit.");
            } else {
                r4.l_2.c("Identity", "IdentityExtension",
                        "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).", httpConnection.d());
            }
            httpConnection.a();
        }
    }

    @Override
    public Object apply(Object input) {
        // Returns the input unchanged. Input that is not a y8.j_2 throws ClassCastException.
        y8.j_2 item = (y8.j_2) input;
        int ignoredValue = y8.g_2.y;
        return item;
    }
}

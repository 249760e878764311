/*
 * Holds a lazily built EvergentApi client and its own Moshi instance, configured like
 * QuickPlayApiHolder's: RFC 3339 dates with null passed through, then reflective Kotlin adapters.
 * EvergentApiInitializer and EvergentErrorMapper both read gson. getEvergentApi builds the client
 * on its first call and returns that same instance afterwards.
 */
package app.api;

import java.util.Date;

import com.squareup.moshi.Moshi;

import app.network.api.EvergentApi;

public final class EvergentClient {
    public static final EvergentClient INSTANCE = new EvergentClient();
    public static final kotlin.Lazy evergentApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(EvergentApiInitializer.INSTANCE);
    public static final Moshi gson;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(Date.class, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe());
        com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory adapterFactory = new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory();
        builder.add(adapterFactory);
        gson = builder.build();
    }

    public final EvergentApi getEvergentApi() {
        Object value = evergentApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-evergentApi>(...)");
        return (EvergentApi) value;
    }
}

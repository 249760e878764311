/*
 * Holds one process-wide set of Retrofit QuickPlayApi clients, one per backend host, plus the
 * Moshi instance they and the QuickPlay error mappers use for JSON. The static block builds the
 * Moshi and wraps each ApiInitializer singleton in a kotlin.Lazy. No client is built until its
 * getter first calls getValue, and from then on the same client is returned. buildAuthApi stands
 * apart: it builds a fresh auth client on every call instead of caching one.
 */
package app.api;

import retrofit2.Retrofit;

import java.util.Date;

import com.squareup.moshi.Moshi;

import app.network.api.QuickPlayApi;

public final class QuickPlayApiHolder {
    public static final QuickPlayApiHolder INSTANCE;
    public static final kotlin.Lazy authApi$delegate;
    public static final kotlin.Lazy quickPlayCatalogApi$delegate;
    public static final kotlin.Lazy quickPlayDataStoreApi$delegate;
    public static final kotlin.Lazy dataStoreCdnApi$delegate;
    public static final kotlin.Lazy deviceRegisterApi$delegate;
    public static final kotlin.Lazy geoLocApi$delegate;
    /**
     * This field is assigned once in the static block and read by every initializer and QuickPlay
     * error mapper.
     */
    public static final Moshi gson;
    public static final kotlin.Lazy heartbeatApi$delegate;
    public static final kotlin.Lazy playbackAuthApi$delegate;
    public static final kotlin.Lazy streamCloudApi$delegate;

    static {
        QuickPlayApiHolder quickPlayApiHolder = new QuickPlayApiHolder();
        INSTANCE = quickPlayApiHolder;
        Moshi.Builder builder = new Moshi.Builder();
        // Date values are read and written as RFC 3339 strings, and nullSafe lets a JSON null
        // become a null Date. This adapter is added before the reflective factory so Moshi
        // consults it first for Date.
        builder.add(Date.class, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe());
        com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory adapterFactory = new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory();
        builder.add(adapterFactory);
        gson = builder.build();
        // One-argument lazy is synchronized, so each client is built at most once even under
        // concurrent getter calls. If an initializer throws, nothing is cached and the next call
        // retries.
        deviceRegisterApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(DeviceRegisterApiInitializer.INSTANCE);
        authApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(AuthApiInitializer.INSTANCE);
        quickPlayCatalogApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(CatalogApiInitializer.INSTANCE);
        quickPlayDataStoreApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(DataStoreApiInitializer.INSTANCE);
        dataStoreCdnApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(DataStoreCdnApiInitializer.INSTANCE);
        geoLocApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(GeoLocApiInitializer.INSTANCE);
        playbackAuthApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(PlaybackAuthApiInitializer.INSTANCE);
        streamCloudApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(StreamCloudApiInitializer.INSTANCE);
        heartbeatApi$delegate = (kotlin.Lazy) kotlin.LazyKt.lazy(HeartbeatApiInitializer.INSTANCE);
    }

    /**
     * Builds a new, uncached auth client on every call and maps its errors with
     * QuickPlayAuthErrorMapper. getAuthApi instead returns the one built by AuthApiInitializer
     * with QuickPlayAuthClientErrorMapper.
     */
    public final QuickPlayApi buildAuthApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(ApiClient.INSTANCE.createHttpClient());
        builder.baseUrl(ApiHosts.base("https://auth.streaming-api.example/"));
        ResultCallAdapterFactory factory = new ResultCallAdapterFactory(QuickPlayAuthErrorMapper.INSTANCE);
        builder.addCallAdapterFactory(factory);
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(gson));
        Object api = builder.build().create(QuickPlayApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(QuickPlayApi::class.java)");
        return (QuickPlayApi) api;
    }

    /**
     * Each getter forces its delegate: the first call runs the matching initializer, and later
     * calls return that client. The null check throws only if an initializer returned null.
     */
    public final QuickPlayApi getQuickPlayDataStoreApi() {
        Object value = quickPlayDataStoreApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-quickPlayDataStoreApi>(...)");
        return (QuickPlayApi) value;
    }

    public final QuickPlayApi getQuickPlayCatalogApi() {
        Object value = quickPlayCatalogApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-quickPlayCatalogApi>(...)");
        return (QuickPlayApi) value;
    }

    // Read by UserAccount and the screens; built by the initializer named in the static block.
    public final QuickPlayApi getAuthApi() {
        Object value = authApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-authApi>(...)");
        return (QuickPlayApi) value;
    }

    /**
     * This client and the data-store client share a base string but are separate Retrofit
     * instances with different error mappers.
     */
    public final QuickPlayApi getDataStoreCdnApi() {
        Object value = dataStoreCdnApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-dataStoreCdnApi>(...)");
        return (QuickPlayApi) value;
    }

    public final QuickPlayApi getDeviceRegisterApi() {
        Object value = deviceRegisterApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-deviceRegisterApi>(...)");
        return (QuickPlayApi) value;
    }

    public final QuickPlayApi getGeoLocApi() {
        Object value = geoLocApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-geoLocApi>(...)");
        return (QuickPlayApi) value;
    }

    public final QuickPlayApi getHeartbeatApi() {
        Object value = heartbeatApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-heartbeatApi>(...)");
        return (QuickPlayApi) value;
    }

    public final QuickPlayApi getPlaybackAuthApi() {
        Object value = playbackAuthApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-playbackAuthApi>(...)");
        return (QuickPlayApi) value;
    }

    public final QuickPlayApi getStreamCloudApi() {
        Object value = streamCloudApi$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-streamCloudApi>(...)");
        return (QuickPlayApi) value;
    }
}

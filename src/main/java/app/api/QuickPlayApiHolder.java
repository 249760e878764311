package app.api;

import at.z_2;

import java.util.Date;

import yi.g0_2;

import app.network.api.QuickPlayApi;

/**
 * Holds one gson and one delegate per service. Each initializer builds its API with this gson and
 * its own error mapper.
 */
public final class QuickPlayApiHolder {
    public static final QuickPlayApiHolder INSTANCE;
    public static final mo.n_2 authApi$delegate;
    public static final mo.n_2 quickPlayCatalogApi$delegate;
    public static final mo.n_2 quickPlayDataStoreApi$delegate;
    public static final mo.n_2 dataStoreCdnApi$delegate;
    public static final mo.n_2 deviceRegisterApi$delegate;
    public static final mo.n_2 geoLocApi$delegate;
    public static final g0_2 gson;
    public static final mo.n_2 heartbeatApi$delegate;
    public static final mo.n_2 playbackAuthApi$delegate;
    public static final mo.n_2 streamCloudApi$delegate;

    static {
        QuickPlayApiHolder quickPlayApiHolder = new QuickPlayApiHolder();
        INSTANCE = quickPlayApiHolder;
        // gson must be assigned before any delegate is created, because every initializer and
        // every QuickPlay error mapper reads QuickPlayApiHolder.gson.
        g0_2.a_2 builder = new g0_2.a_2();
        builder.b(Date.class, new zi.b_2().d());
        bj.b_2 adapterFactory = new bj.b_2();
        builder.a.add(adapterFactory);
        gson = new g0_2(builder);
        deviceRegisterApi$delegate = (mo.n_2) mo.i_2.b(DeviceRegisterApiInitializer.INSTANCE);
        authApi$delegate = (mo.n_2) mo.i_2.b(AuthApiInitializer.INSTANCE);
        quickPlayCatalogApi$delegate = (mo.n_2) mo.i_2.b(CatalogApiInitializer.INSTANCE);
        quickPlayDataStoreApi$delegate = (mo.n_2) mo.i_2.b(DataStoreApiInitializer.INSTANCE);
        dataStoreCdnApi$delegate = (mo.n_2) mo.i_2.b(DataStoreCdnApiInitializer.INSTANCE);
        geoLocApi$delegate = (mo.n_2) mo.i_2.b(GeoLocApiInitializer.INSTANCE);
        playbackAuthApi$delegate = (mo.n_2) mo.i_2.b(PlaybackAuthApiInitializer.INSTANCE);
        streamCloudApi$delegate = (mo.n_2) mo.i_2.b(StreamCloudApiInitializer.INSTANCE);
        heartbeatApi$delegate = (mo.n_2) mo.i_2.b(HeartbeatApiInitializer.INSTANCE);
    }

    /**
     * Builds a new auth API on every call, separate from authApi$delegate. It has the same base
     * URL but maps errors with QuickPlayAuthErrorMapper, not QuickPlayAuthClientErrorMapper.
     */
    public final QuickPlayApi buildAuthApi() {
        z_2.b_2 builder = new z_2.b_2();
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.c("https://auth.streaming-api.example/");
        ResultCallAdapterFactory factory = new ResultCallAdapterFactory(QuickPlayAuthErrorMapper.INSTANCE);
        builder.e.add(factory);
        builder.b(ct.a_2.a(gson));
        Object api = builder.d().b(QuickPlayApi.class);
        zo.k_2.e(api, "retrofit.create(QuickPlayApi::class.java)");
        return (QuickPlayApi) api;
    }

    /**
     * Value comes from quickPlayDataStoreApi$delegate, which DataStoreApiInitializer builds
     * against the data-store base URL.
     */
    public final QuickPlayApi getQuickPlayDataStoreApi() {
        Object value = quickPlayDataStoreApi$delegate.getValue();
        zo.k_2.e(value, "<get-quickPlayDataStoreApi>(...)");
        return (QuickPlayApi) value;
    }

    /**
     * Value comes from quickPlayCatalogApi$delegate, which CatalogApiInitializer builds.
     */
    public final QuickPlayApi getQuickPlayCatalogApi() {
        Object value = quickPlayCatalogApi$delegate.getValue();
        zo.k_2.e(value, "<get-quickPlayCatalogApi>(...)");
        return (QuickPlayApi) value;
    }
}

/*
 * Builds the data-store CDN QuickPlayApi client on the first call to
 * QuickPlayApiHolder.getDataStoreCdnApi. It shares the HTTP client factory and the holder's Moshi
 * with the other QuickPlay clients.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.QuickPlayApi;

public final class DataStoreCdnApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DataStoreCdnApiInitializer INSTANCE = new DataStoreCdnApiInitializer();

    public DataStoreCdnApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://data-store-cdn.cms-api.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        // DataStoreCdnErrorMapper is what separates this client from the one
        // DataStoreApiInitializer builds against the same base string.
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(DataStoreCdnErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.build().create(QuickPlayApi.class);
    }
}

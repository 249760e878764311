/*
 * Builds the data-store QuickPlayApi client when QuickPlayApiHolder.getQuickPlayDataStoreApi first
 * reads its lazy delegate. Every later read returns that same client.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.QuickPlayApi;

public final class DataStoreApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DataStoreApiInitializer INSTANCE = new DataStoreApiInitializer();

    public DataStoreApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // This is the same base string as DataStoreCdnApiInitializer. The two clients differ only
        // in the error mapper passed to ResultCallAdapterFactory, and each is a separate Retrofit
        // instance.
        builder.baseUrl(ApiHosts.base("https://data-store-cdn.cms-api.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(DataStoreErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.build().create(QuickPlayApi.class);
    }
}

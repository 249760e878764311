/*
 * Builds the EvergentApi client once, when EvergentClient.getEvergentApi first forces its lazy
 * delegate. It uses the shared HTTP client, and EvergentClient.gson rather than the QuickPlay
 * Moshi.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.EvergentApi;

public final class EvergentApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EvergentApiInitializer INSTANCE = new EvergentApiInitializer();

    public EvergentApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://billing-rest.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        // EvergentErrorMapper, which parses error bodies into EvergentException, is handed to
        // ResultCallAdapterFactory.
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(EvergentErrorMapper.INSTANCE));
        EvergentClient evergentClient = EvergentClient.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(EvergentClient.gson));
        return (EvergentApi) builder.build().create(EvergentApi.class);
    }
}

/*
 * Builds the catalog QuickPlayApi client once, when QuickPlayApiHolder.getQuickPlayCatalogApi
 * first forces its lazy delegate. The client parses JSON with the holder's shared Moshi instance.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.QuickPlayApi;

public final class CatalogApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CatalogApiInitializer INSTANCE = new CatalogApiInitializer();

    public CatalogApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://catalog-service-cdn.cms-api.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        // CatalogErrorMapper maps this client's error responses to an ApiException and is handed
        // to ResultCallAdapterFactory.
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(CatalogErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.build().create(QuickPlayApi.class);
    }
}

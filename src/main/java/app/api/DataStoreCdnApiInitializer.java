package app.api;

import at.z_2;

import app.network.api.QuickPlayApi;

public final class DataStoreCdnApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final DataStoreCdnApiInitializer INSTANCE = new DataStoreCdnApiInitializer();

    public DataStoreCdnApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        // Same base URL as DataStoreApiInitializer, and only the error mapper differs. Response
        // and error bodies both use QuickPlayApiHolder.gson.
        builder.c("https://data-store-cdn.cms-api.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(DataStoreCdnErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.b(ct.a_2.a(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.d().b(QuickPlayApi.class);
    }
}

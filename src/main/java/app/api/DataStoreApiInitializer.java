package app.api;

import at.z_2;

import app.network.api.QuickPlayApi;

public final class DataStoreApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final DataStoreApiInitializer INSTANCE = new DataStoreApiInitializer();

    public DataStoreApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        // Shares this base URL with DataStoreCdnApiInitializer, and the two differ only in their
        // error mapper. Bodies parse with QuickPlayApiHolder.gson.
        builder.c("https://data-store-cdn.cms-api.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(DataStoreErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.b(ct.a_2.a(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.d().b(QuickPlayApi.class);
    }
}

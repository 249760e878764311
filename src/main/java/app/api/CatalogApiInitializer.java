package app.api;

import at.z_2;

import app.network.api.QuickPlayApi;

public final class CatalogApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final CatalogApiInitializer INSTANCE = new CatalogApiInitializer();

    public CatalogApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        // Errors on this host go through CatalogErrorMapper. Response bodies parse with the same
        // instance the mapper uses, QuickPlayApiHolder.gson.
        builder.c("https://catalog-service-cdn.cms-api.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(CatalogErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.b(ct.a_2.a(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.d().b(QuickPlayApi.class);
    }
}

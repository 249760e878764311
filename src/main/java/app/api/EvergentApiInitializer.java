package app.api;

import at.z_2;

import app.network.api.EvergentApi;

public final class EvergentApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final EvergentApiInitializer INSTANCE = new EvergentApiInitializer();

    public EvergentApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        builder.c("https://billing-rest.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(EvergentErrorMapper.INSTANCE));
        EvergentClient evergentClient = EvergentClient.INSTANCE;
        // Reading EvergentClient.gson initializes EvergentClient first, so the converter gets the
        // same instance the error mapper parses with.
        builder.b(ct.a_2.a(EvergentClient.gson));
        return (EvergentApi) builder.d().b(EvergentApi.class);
    }
}

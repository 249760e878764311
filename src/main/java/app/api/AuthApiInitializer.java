package app.api;

import at.z_2;

import app.network.api.QuickPlayApi;

public final class AuthApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final AuthApiInitializer INSTANCE = new AuthApiInitializer();

    public AuthApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        // Same base URL as buildAuthApi, but errors go through QuickPlayAuthClientErrorMapper.
        // Responses and errors both parse with QuickPlayApiHolder.gson.
        builder.c("https://auth.streaming-api.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(QuickPlayAuthClientErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.b(ct.a_2.a(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.d().b(QuickPlayApi.class);
    }
}

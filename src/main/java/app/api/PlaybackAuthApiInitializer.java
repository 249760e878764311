package app.api;

import at.z_2;

import app.network.api.QuickPlayApi;

public final class PlaybackAuthApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final PlaybackAuthApiInitializer INSTANCE = new PlaybackAuthApiInitializer();

    public PlaybackAuthApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        // Errors on this host are mapped by PlaybackAuthErrorMapper. Response and error bodies
        // both parse with the shared QuickPlayApiHolder.gson.
        builder.c("https://playback-auth-service.streaming-api.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(PlaybackAuthErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.b(ct.a_2.a(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.d().b(QuickPlayApi.class);
    }
}

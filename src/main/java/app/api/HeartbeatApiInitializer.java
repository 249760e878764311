package app.api;

import at.z_2;

import app.network.api.QuickPlayApi;

public final class HeartbeatApiInitializer extends zo.m_2 implements yo.a_2 {
    public static final HeartbeatApiInitializer INSTANCE = new HeartbeatApiInitializer();

    public HeartbeatApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        // Errors on this host are mapped by HeartbeatErrorMapper. Response and error bodies both
        // parse with the shared QuickPlayApiHolder.gson.
        builder.c("https://heartbeat-service.streaming-api.example/");
        builder.b = ApiClient.INSTANCE.createHttpClient();
        builder.a(new ResultCallAdapterFactory(HeartbeatErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.b(ct.a_2.a(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.d().b(QuickPlayApi.class);
    }
}

/*
 * Builds the playback-auth QuickPlayApi client the first time
 * QuickPlayApiHolder.getPlaybackAuthApi is called. After that, the holder returns the same
 * instance.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.QuickPlayApi;

public final class PlaybackAuthApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PlaybackAuthApiInitializer INSTANCE = new PlaybackAuthApiInitializer();

    public PlaybackAuthApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://playback-auth-service.streaming-api.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        // PlaybackAuthErrorMapper, passed to ResultCallAdapterFactory, maps error responses to
        // ApiExceptions. The Moshi converter uses QuickPlayApiHolder.gson, as all the QuickPlay
        // clients do.
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(PlaybackAuthErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.build().create(QuickPlayApi.class);
    }
}

/*
 * Builds the cached auth QuickPlayApi client the first time QuickPlayApiHolder's authApi delegate
 * is read. It uses the shared HTTP client and QuickPlayApiHolder.gson for JSON.
 */
package app.api;

import retrofit2.Retrofit;

import app.network.api.QuickPlayApi;

public final class AuthApiInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AuthApiInitializer INSTANCE = new AuthApiInitializer();

    public AuthApiInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://auth.streaming-api.example/"));
        builder.client(ApiClient.INSTANCE.createHttpClient());
        // This factory gets QuickPlayAuthClientErrorMapper, which turns an error Response into an
        // ApiException. buildAuthApi uses QuickPlayAuthErrorMapper instead.
        builder.addCallAdapterFactory(new ResultCallAdapterFactory(QuickPlayAuthClientErrorMapper.INSTANCE));
        QuickPlayApiHolder quickPlayApiHolder = QuickPlayApiHolder.INSTANCE;
        builder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(QuickPlayApiHolder.gson));
        return (QuickPlayApi) builder.build().create(QuickPlayApi.class);
    }
}

/*
 * Builds the Retrofit configuration service that ApiClient.configApi wraps in a lazy, and each
 * invoke creates a new client and service. Methods that return Call<Result<T>> go through
 * ResultCallAdapterFactory, and bodies decode with ApiClient's shared Moshi.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.OkHttpClient;
import service.ConfigApi;

public final class ConfigApiFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    public ConfigApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiHosts.base("https://app-config.example/"));
        builder.client(new OkHttpClient());
        builder.addCallAdapterFactory(new ResultCallAdapterFactory());
        // This runs during ApiClient's static initialisation, by which point gson is already
        // assigned.
        builder.addConverterFactory(MoshiConverterFactory.create(ApiClient.gson));
        Object api = builder.build().create(ConfigApi.class);

        return (ConfigApi) api;
    }
}

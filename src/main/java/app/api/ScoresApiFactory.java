/*
 * Builds the Retrofit scores service behind ApiClient.scoresApi and getScoresApi, using a default
 * OkHttp client, ResultCallAdapterFactory for Call<Result<T>> methods, and ApiClient's shared
 * Moshi for bodies. Each invoke builds a new instance, and the lazy keeps the first one.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.OkHttpClient;
import service.ScoresApi;

public final class ScoresApiFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ScoresApiFactory INSTANCE = new ScoresApiFactory();

    public ScoresApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(new OkHttpClient());
        builder.baseUrl(ApiHosts.base("https://scores-api.example/v1/"));
        builder.addCallAdapterFactory(new ResultCallAdapterFactory());
        builder.addConverterFactory(MoshiConverterFactory.create(ApiClient.gson));
        Object api = builder.build().create(ScoresApi.class);
        return (ScoresApi) api;
    }
}

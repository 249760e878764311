/*
 * Builds the AdApi Retrofit service that ApiClient.trackingApi holds lazily, using a default
 * OkHttp client, ResultCallAdapterFactory and the shared Moshi converter. ApiClient exposes the
 * lazy itself, so the service is only built when something first calls its getValue.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.OkHttpClient;
import app.network.api.AdApi;

public final class TrackingApiFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final TrackingApiFactory INSTANCE = new TrackingApiFactory();

    public TrackingApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(new OkHttpClient());
        builder.baseUrl(ApiHosts.base("https://insight.adsrvr.org/track/"));
        builder.addCallAdapterFactory(new ResultCallAdapterFactory());
        builder.addConverterFactory(MoshiConverterFactory.create(ApiClient.gson));
        Object adApi = builder.build().create(AdApi.class);
        return (AdApi) adApi;
    }
}

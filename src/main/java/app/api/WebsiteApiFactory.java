package app.api;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import service.WebsiteApi;

/**
 * Unlike the other factories, this one registers no Moshi converter in place of the shared
 * gson one.
 */
public final class WebsiteApiFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final WebsiteApiFactory INSTANCE = new WebsiteApiFactory();

    public WebsiteApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(new OkHttpClient());
        // io.a_2 is the RSS converter that app.feed.FeedConverterFactory hands out (through
        // app.util2.JsonValueConverter, which cannot compile yet); WebsiteApi declares no call, so
        // the plain scalars converter stands in.
        builder.addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create());
        builder.baseUrl(ApiHosts.base("https://www.broadcaster.example/"));
        builder.addCallAdapterFactory(new ResultCallAdapterFactory());
        Object api = builder.build().create(WebsiteApi.class);

        return (WebsiteApi) api;
    }
}

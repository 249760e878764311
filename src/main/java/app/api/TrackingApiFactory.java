package app.api;

import at.z_2;
import ct.a_2;
import is.w_2;
import app.network.api.AdApi;

/**
 * The adapter factory makes endpoints declared with a Result body report every failure as
 * Result.Failure.
 */
public final class TrackingApiFactory extends zo.m_2 implements yo.a_2 {
    public static final TrackingApiFactory INSTANCE = new TrackingApiFactory();

    public TrackingApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        builder.b = new w_2();
        builder.c("https://insight.adsrvr.org/track/");
        builder.e.add(new ResultCallAdapterFactory());
        builder.b(a_2.a(ApiClient.gson));
        Object adApi = builder.d().b(AdApi.class);
        return (AdApi) adApi;
    }
}

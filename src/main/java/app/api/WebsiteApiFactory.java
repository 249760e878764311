package app.api;

import at.z_2;
import is.w_2;
import service.WebsiteApi;

/**
 * Unlike the other factories, this one registers io.a_2 as its converter in place of the shared
 * gson one.
 */
public final class WebsiteApiFactory extends zo.m_2 implements yo.a_2 {
    public static final WebsiteApiFactory INSTANCE = new WebsiteApiFactory();

    public WebsiteApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        builder.b = new w_2();
        builder.b(new io.a_2());
        builder.c("https://www.broadcaster.example/");
        builder.e.add(new ResultCallAdapterFactory());
        Object api = builder.d().b(WebsiteApi.class);

        return (WebsiteApi) api;
    }
}

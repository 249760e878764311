package app.api;

import at.z_2;
import ct.a_2;
import is.w_2;
import service.ConfigApi;

/**
 * The adapter factory makes endpoints declared with a Result body report every failure as
 * Result.Failure.
 */
public final class ConfigApiFactory extends zo.m_2 implements yo.a_2 {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    public ConfigApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        builder.c("https://app-config.example/");
        builder.b = new w_2();
        builder.e.add(new ResultCallAdapterFactory());
        builder.b(a_2.a(ApiClient.gson));
        Object api = builder.d().b(ConfigApi.class);

        return (ConfigApi) api;
    }
}

package app.api;

import at.z_2;
import ct.a_2;
import is.w_2;
import service.ScoresApi;

/**
 * The adapter factory makes endpoints declared with a Result body report every failure as
 * Result.Failure.
 */
public final class ScoresApiFactory extends zo.m_2 implements yo.a_2 {
    public static final ScoresApiFactory INSTANCE = new ScoresApiFactory();

    public ScoresApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        z_2.b_2 builder = new z_2.b_2();
        builder.b = new w_2();
        builder.c("https://scores-api.example/v1/");
        builder.e.add(new ResultCallAdapterFactory());
        builder.b(a_2.a(ApiClient.gson));
        Object api = builder.d().b(ScoresApi.class);
        return (ScoresApi) api;
    }
}

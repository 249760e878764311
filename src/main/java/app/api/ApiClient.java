package app.api;

import at.z_2;
import com.solmenia.networking.model.ixleLor.DoubleHeaderResponse;
import com.solmenia.networking.model.quickplay.GenderAdapter;
import com.solmenia.networking.model.quickplay.NotificationTagAdapter;
import com.solmenia.networking.model.quickplay.TeamsAdapter;
import com.solmenia.networking.model.scores.EventStatusTypeAdapter;
import com.solmenia.networking.model.scores.LeagueTypeAdapter;
import com.solmenia.networking.model.scores.TeamLocationTypeAdapter;
import ct.a_2;
import is.w_2;
import java.util.Date;
import app.network.api.DoubleHeaderApi;
import service.ScoresApi;
import yi.g0_2;

/**
 * Shared holder for the gson instance and the four service clients built from the factory
 * singletons below.
 */
public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    public static final g0_2 gson;
    public static final mo.n_2 configApi;
    public static final mo.n_2 scoresApi;
    public static final mo.n_2 websiteApi;
    public static final mo.n_2 trackingApi;

    static {
        // All type adapters go on the builder first, because gson is built from it once and then
        // shared by every client.
        g0_2.a_2 builder = new g0_2.a_2();
        builder.b(Date.class, new zi.b_2().d());
        builder.a(new GenderAdapter());
        builder.a(new TeamsAdapter());
        builder.a(new EventStatusTypeAdapter());
        builder.a(new LeagueTypeAdapter());
        builder.a(new TeamLocationTypeAdapter());
        builder.a(new NotificationTagAdapter());
        gson = new g0_2(builder);
        // The factory singletons are passed in, not called; getScoresApi reads its client through
        // getValue.
        configApi = (mo.n_2) mo.i_2.b(ConfigApiFactory.INSTANCE);
        scoresApi = (mo.n_2) mo.i_2.b(ScoresApiFactory.INSTANCE);
        websiteApi = (mo.n_2) mo.i_2.b(WebsiteApiFactory.INSTANCE);
        trackingApi = (mo.n_2) mo.i_2.b(TrackingApiFactory.INSTANCE);
    }

    public final w_2 createHttpClient() {
        w_2.a_2 builder = new w_2.a_2();
        // 20-second timeout
        builder.s = js.b_2.b(20L);
        return new w_2(builder);
    }

    public final ScoresApi getScoresApi() {
        return (ScoresApi) scoresApi.getValue();
    }

    /**
     * Builds a new client with uid as its base address on every call, so nothing is kept between
     * calls; errors also come back as a Result.
     */
    public final Object fetchDoubleHeader(String uid, qo.d_2<? super Result<DoubleHeaderResponse>> continuation) {
        z_2.b_2 builder = new z_2.b_2();
        builder.b = new w_2();
        builder.c(uid);
        builder.e.add(new ResultCallAdapterFactory());
        builder.b(a_2.a(gson));
        return builder.d().b(DoubleHeaderApi.class).fetchDoubleHeader(continuation);
    }
}

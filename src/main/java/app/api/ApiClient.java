/*
 * Holds the app's shared network setup as a singleton: one Moshi instance with a date adapter and
 * several custom adapters, plus four Kotlin lazies that each build a Retrofit service through a
 * factory class on first access. The configuration, scores and tracking factories read gson back
 * from this class, so gson has to be assigned before any of those lazies is forced. The static
 * block forces only the configuration lazy and exposes it as yesTVApi, scores is reached through
 * getScoresApi, and the website and tracking lazies are exposed as raw fields. fetchDoubleHeader
 * builds a new Retrofit on each call against a base URL the caller supplies.
 */
package app.api;

import retrofit2.Retrofit;
import com.solmenia.networking.model.ixleLor.DoubleHeaderResponse;
import com.solmenia.networking.model.quickplay.GenderAdapter;
import com.solmenia.networking.model.quickplay.NotificationTagAdapter;
import com.solmenia.networking.model.quickplay.TeamsAdapter;
import com.solmenia.networking.model.scores.EventStatusTypeAdapter;
import com.solmenia.networking.model.scores.LeagueTypeAdapter;
import com.solmenia.networking.model.scores.TeamLocationTypeAdapter;
import retrofit2.converter.moshi.MoshiConverterFactory;
import okhttp3.OkHttpClient;
import java.util.Date;
import app.network.api.DoubleHeaderApi;
import service.ConfigApi;
import service.ScoresApi;
import com.squareup.moshi.Moshi;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Used by the converters of the configuration, scores and tracking services and by
     * fetchDoubleHeader.
     */
    public static final Moshi gson;
    public static final kotlin.Lazy configApi;
    public static final kotlin.Lazy scoresApi;
    public static final kotlin.Lazy websiteApi;
    public static final kotlin.Lazy trackingApi;
    /** The configuration client under the name its Kotlin callers read. */
    public static final ConfigApi yesTVApi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        // nullSafe makes a JSON null decode to a null Date instead of reaching the RFC 3339
        // parser.
        builder.add(Date.class, new com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe());
        builder.add(new GenderAdapter());
        builder.add(new TeamsAdapter());
        builder.add(new EventStatusTypeAdapter());
        builder.add(new LeagueTypeAdapter());
        builder.add(new TeamLocationTypeAdapter());
        builder.add(new NotificationTagAdapter());
        gson = builder.build();
        configApi = (kotlin.Lazy) kotlin.LazyKt.lazy(ConfigApiFactory.INSTANCE);
        scoresApi = (kotlin.Lazy) kotlin.LazyKt.lazy(ScoresApiFactory.INSTANCE);
        websiteApi = (kotlin.Lazy) kotlin.LazyKt.lazy(WebsiteApiFactory.INSTANCE);
        trackingApi = (kotlin.Lazy) kotlin.LazyKt.lazy(TrackingApiFactory.INSTANCE);
        // This has to run after gson is built, because forcing the lazy calls
        // ConfigApiFactory.invoke, which reads ApiClient.gson during this same class
        // initialisation and would otherwise see it unassigned.
        yesTVApi = (ConfigApi) configApi.getValue();
    }

    /**
     * The factories and fetchDoubleHeader each create their own default OkHttpClient rather than
     * calling this.
     */
    public final OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 20-second timeout
        builder.readTimeout(20L, java.util.concurrent.TimeUnit.SECONDS);
        return builder.build();
    }

    public static ScoresApi getScoresApi() {
        // The first call builds the service through ScoresApiFactory, and because kotlin.lazy is
        // synchronized by default, later calls from any thread return that same instance.
        return (ScoresApi) scoresApi.getValue();
    }

    public final Object fetchDoubleHeader(String uid, kotlin.coroutines.Continuation<? super Result<DoubleHeaderResponse>> continuation) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(new OkHttpClient());
        // uid becomes the whole base URL, so it must be an absolute URL whose path ends in '/',
        // which Retrofit checks here.
        builder.baseUrl(uid);
        builder.addCallAdapterFactory(new ResultCallAdapterFactory());
        builder.addConverterFactory(MoshiConverterFactory.create(gson));
        // The Continuation is passed straight through, so the returned Object is either the result
        // itself or Kotlin's suspended marker, with the value delivered to continuation later.
        return builder.build().create(DoubleHeaderApi.class).fetchDoubleHeader((kotlin.coroutines.Continuation) continuation);
    }

    /** An API failure the screens leave unreported (the watch screen's error handler drops it). */
    public static final class IgnoredException extends ApiException {
        public IgnoredException() {
            super(null, null, 3);
        }
    }
}

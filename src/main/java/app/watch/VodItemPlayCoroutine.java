/*
 * Coroutine body for playing a VOD item from a given source. When the view model's
 * pending-playback flag is set, the flag is cleared and the episode plays at once. Otherwise two
 * gates run in order, couch rights then billing subscription, and an episode matching the
 * configured free package passes each. A failure stores the episode and source in currentEpisode
 * and pendingQuery, and the billing failure also posts the episode to episodeSelected. Passing
 * both gates builds the same VOD arguments as the pending branch and calls startPlayback.
 */
package app.watch;

import app.account.UserAccount;
import app.analytics2.StreamType;

import com.solmenia.networking.model.quickplay.Episode;
import com.solmenia.networking.model.quickplay.Lod;
import com.solmenia.networking.model.yestv.Configuration;
import com.solmenia.networking.model.yestv.QuickPlayApi;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.watch.WatchViewModel$onVodItemPlay$1", f = "WatchViewModel.kt", l = {}, m = "invokeSuspend")
public final class VodItemPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchViewModel this$0;
    public final Episode $episode;
    public final String $source;

    public VodItemPlayCoroutine(WatchViewModel watchViewModel, Episode episode, String str, Continuation<? super VodItemPlayCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = watchViewModel;
        this.$episode = episode;
        this.$source = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VodItemPlayCoroutine(this.this$0, this.$episode, this.$source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance for the scope and runs its body immediately, returning the
        // body's result.
        return ((VodItemPlayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WatchViewModel viewModel = this.this$0;
        // These defaults serve both playback branches: image size 300, run time 0.0 and package
        // name free. Each is replaced only by a non-null configured value.
        String imageSize = "300";
        double defaultDuration = 0.0;
        String freePackage = "free";
        // A pending event starts playback right away, without the entitlement checks below
        if (viewModel.hasPendingPlayback) {
            // Clearing the flag before playing means only one call skips the gates; the next call
            // goes through them.
            viewModel.hasPendingPlayback = false;
            Episode episode = this.$episode;
            String episodeId = episode.getId();
            // With no episode id the flag is still cleared but nothing plays.
            if (episodeId != null) {
                String source = this.$source;
                List<Lod> lods = episode.getLocalizedDescription();
                Lod lod;
                String lodName;
                if (lods == null || (lod = lods.get(0)) == null || (lodName = lod.name) == null) {
                    lodName = "";
                }
                StreamType streamType = StreamType.VOD;
                Long duration = episode.getVideoRunTime();
                // The Long run time is widened to double, e.g. 2700 becomes 2700.0; null gives
                // 0.0.
                double durationValue = duration != null ? duration.longValue() : defaultDuration;
                Configuration configuration = viewModel.appContext.configuration;
                if (configuration != null) {
                    QuickPlayApi api = configuration.quickPlayApi;
                    if (api != null) {
                        String configuredPackage = api.freePackage;
                        if (configuredPackage != null) {
                            freePackage = configuredPackage;
                        }
                    }
                }
                boolean hasFreePackage = episode.hasFreePackageMatch(freePackage);
                Configuration configuration2 = viewModel.appContext.configuration;
                if (configuration2 != null) {
                    QuickPlayApi api = configuration2.quickPlayApi;
                    if (api != null) {
                        String configuredSize = api.imageSize;
                        if (configuredSize != null) {
                            imageSize = configuredSize;
                        }
                    }
                }
                String imageUrl = episode.buildImageUrl(imageSize);
                List<Lod> lods2 = episode.getLocalizedDescription();
                Lod lod2;
                String lodName2;
                if (lods2 == null || (lod2 = lods2.get(0)) == null || (lodName2 = lod2.name) == null) {
                    lodName2 = "";
                }
                String episodeLodName = episode.getFirstLocalizedDescription();
                String airDate = episode.getCatalogAvailabilityStartDateTime();
                String str5 = app.analytics2.ContentType.VOD.getValue();
                WatchViewModel.Companion.startPlayback(viewModel, episodeId, "", lodName, streamType, durationValue, "", null, hasFreePackage, "", source, imageUrl, false, lodName2, null, null, null, episodeLodName, airDate, null, str5);
            }
            return Unit.INSTANCE;
        }
        // Valid couch rights skip this gate; otherwise a non-free episode is remembered with its
        // source and the coroutine ends without notice.
        if (!viewModel.hasValidCouchRights()) {
            Episode episode = this.$episode;
            Configuration configuration = this.this$0.appContext.configuration;
            QuickPlayApi api;
            String configuredPackage;
            if (configuration == null || (api = configuration.quickPlayApi) == null || (configuredPackage = api.freePackage) == null) {
                configuredPackage = "free";
            }
            if (!episode.hasFreePackageMatch(configuredPackage)) {
                WatchViewModel watchViewModel5 = this.this$0;
                watchViewModel5.currentEpisode = this.$episode;
                // PlayAfterLoginCoroutine later reads currentEpisode and pendingQuery to replay
                // this request.
                watchViewModel5.pendingQuery = this.$source;
                return Unit.INSTANCE;
            }
        }
        // Example: couch rights are valid, there is no subscription and the episode is outside the
        // free package. The episode and source are stored, and the episode is posted for
        // selection.
        if (!UserAccount.INSTANCE.hasBillingSubscription()) {
            Episode episode = this.$episode;
            Configuration configuration = this.this$0.appContext.configuration;
            QuickPlayApi api;
            String configuredPackage;
            // A missing configuration, quickPlayApi or freePackage falls back to free.
            if (configuration == null || (api = configuration.quickPlayApi) == null || (configuredPackage = api.freePackage) == null) {
                configuredPackage = "free";
            }
            if (!episode.hasFreePackageMatch(configuredPackage)) {
                WatchViewModel watchViewModel6 = this.this$0;
                Episode selectedEpisode = watchViewModel6.currentEpisode = this.$episode;
                watchViewModel6.pendingQuery = this.$source;
                // postValue delivers the episode to observers on the main thread, so this may run
                // from any thread.
                watchViewModel6.getEpisodeSelected().postValue(selectedEpisode);
                return Unit.INSTANCE;
            }
        }
        Episode episode = this.$episode;
        String episodeId = episode.getId();
        // Reached when both gates pass; an episode without an id ends here with nothing stored or
        // played.
        if (episodeId != null) {
            String source = this.$source;
            List<Lod> lods = episode.getLocalizedDescription();
            Lod lod;
            String lodName;
            if (lods == null || (lod = lods.get(0)) == null || (lodName = lod.name) == null) {
                lodName = "";
            }
            StreamType streamType = StreamType.VOD;
            Long duration = episode.getVideoRunTime();
            double durationValue = duration != null ? duration.longValue() : defaultDuration;
            Configuration configuration = viewModel.appContext.configuration;
            if (configuration != null) {
                QuickPlayApi api = configuration.quickPlayApi;
                if (api != null) {
                    String configuredPackage = api.freePackage;
                    if (configuredPackage != null) {
                        freePackage = configuredPackage;
                    }
                }
            }
            boolean hasFreePackage = episode.hasFreePackageMatch(freePackage);
            Configuration configuration2 = viewModel.appContext.configuration;
            if (configuration2 != null) {
                QuickPlayApi api = configuration2.quickPlayApi;
                if (api != null) {
                    String configuredSize = api.imageSize;
                    if (configuredSize != null) {
                        imageSize = configuredSize;
                    }
                }
            }
            String imageUrl = episode.buildImageUrl(imageSize);
            List<Lod> lods2 = episode.getLocalizedDescription();
            Lod lod2;
            String lodName2;
            if (lods2 == null || (lod2 = lods2.get(0)) == null || (lodName2 = lod2.name) == null) {
                lodName2 = "";
            }
            String episodeLodName = episode.getFirstLocalizedDescription();
            String airDate = episode.getCatalogAvailabilityStartDateTime();
            String str5 = app.analytics2.ContentType.VOD.getValue();
            // This is the same call as in the pending branch. It passes the episode id, first LOD
            // name, VOD type, run time, free-package match, source and image URL, followed by the
            // second LOD lookup, the localized description, the catalog start date and the VOD
            // content type.
            WatchViewModel.Companion.startPlayback(viewModel, episodeId, "", lodName, streamType, durationValue, "", null, hasFreePackage, "", source, imageUrl, false, lodName2, null, null, null, episodeLodName, airDate, null, str5);
        }
        return Unit.INSTANCE;
    }
}

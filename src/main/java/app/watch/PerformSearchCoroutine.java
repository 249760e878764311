/*
 * Coroutine body that decides whether an episode found by search is kept, offered for selection or
 * played. Two entitlement gates run in order, couch rights first and billing subscription second,
 * and an episode matching the configured free package passes either one. Failing the first gate
 * only stores the episode in currentEpisode; failing the second also posts it to the
 * episodeSelected live data. Only when both gates pass does it build the VOD playback arguments
 * and call startPlayback.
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
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.watch.WatchViewModel$performSearch$1$2$1$1$1$1", f = "WatchViewModel.kt", l = {}, m = "invokeSuspend")
public final class PerformSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchViewModel this$0;
    public final Episode $episode;

    public PerformSearchCoroutine(WatchViewModel watchViewModel, Episode episode, Continuation<? super PerformSearchCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = watchViewModel;
        this.$episode = episode;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PerformSearchCoroutine(this.this$0, this.$episode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for the given scope and runs its body at once, returning
        // whatever invokeSuspend returns.
        return ((PerformSearchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WatchViewModel viewModel = this.this$0;
        // With valid couch rights the first gate is skipped entirely; otherwise a non-free episode
        // is stored without any notification and the coroutine ends.
        boolean hasCouchRights = viewModel.hasValidCouchRights();
        String freePackage = "free";
        if (!hasCouchRights) {
            Episode episode = this.$episode;
            Configuration configuration = this.this$0.appContext.configuration;
            QuickPlayApi api;
            String configuredPackage;
            // Any missing link in configuration, quickPlayApi or freePackage falls back to the
            // package name free.
            if (configuration == null || (api = configuration.quickPlayApi) == null || (configuredPackage = api.freePackage) == null) {
                configuredPackage = "free";
            }
            if (!episode.hasFreePackageMatch(configuredPackage)) {
                this.this$0.currentEpisode = this.$episode;
                return Unit.INSTANCE;
            }
        }
        // Example: couch rights are valid, there is no billing subscription and the episode is not
        // in the free package. The episode is then stored and posted, and playback does not start.
        if (!UserAccount.INSTANCE.hasBillingSubscription()) {
            Episode episode = this.$episode;
            Configuration configuration = this.this$0.appContext.configuration;
            QuickPlayApi api;
            String configuredPackage;
            if (configuration == null || (api = configuration.quickPlayApi) == null || (configuredPackage = api.freePackage) == null) {
                configuredPackage = "free";
            }
            if (!episode.hasFreePackageMatch(configuredPackage)) {
                WatchViewModel watchViewModel3 = this.this$0;
                // The assignment sets currentEpisode and yields the same episode, which is then
                // posted; postValue lets this run off the main thread.
                Episode selectedEpisode = watchViewModel3.currentEpisode = this.$episode;
                watchViewModel3.getEpisodeSelected().postValue(selectedEpisode);
                return Unit.INSTANCE;
            }
        }
        Episode episode = this.$episode;
        String episodeId = episode.getId();
        // An episode with no id is dropped, so neither playback nor any notification happens.
        if (episodeId != null) {
            WatchViewModel watchViewModel4 = this.this$0;
            List<Lod> lods = episode.getLocalizedDescription();
            Lod lod;
            String lodName;
            if (lods == null || (lod = lods.get(0)) == null || (lodName = lod.name) == null) {
                lodName = "";
            }
            StreamType streamType = StreamType.VOD;
            Long duration = episode.getVideoRunTime();
            // The run time is widened to double, e.g. 1800 becomes 1800.0; a missing run time
            // gives 0.0.
            double durationValue = duration != null ? duration.longValue() : 0.0;
            Configuration configuration = watchViewModel4.appContext.configuration;
            if (configuration != null) {
                QuickPlayApi api = configuration.quickPlayApi;
                if (api != null) {
                    String configuredPackage = api.freePackage;
                    if (configuredPackage != null) {
                        // freePackage keeps its free default unless the configuration supplies
                        // one.
                        freePackage = configuredPackage;
                    }
                }
            }
            boolean hasFreePackage = episode.hasFreePackageMatch(freePackage);
            Configuration configuration2 = watchViewModel4.appContext.configuration;
            QuickPlayApi api;
            String imageSize;
            if (configuration2 == null || (api = configuration2.quickPlayApi) == null || (imageSize = api.imageSize) == null) {
                // The image size falls back to 300 when configuration, quickPlayApi or imageSize
                // is missing.
                imageSize = "300";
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
            String str4 = app.analytics2.ContentType.VOD.getValue();
            // Arguments are positional: the episode id, the first LOD name, the VOD stream type,
            // the run time, the free-package match and the image URL. The second LOD lookup, the
            // first localized description, the catalog start date and the VOD content type value
            // follow.
            WatchViewModel.Companion.startPlayback(watchViewModel4, episodeId, "", lodName, streamType, durationValue, "", null, hasFreePackage, imageUrl, "", "", false, lodName2, null, null, null, episodeLodName, airDate, null, str4);
        }
        return Unit.INSTANCE;
    }
}

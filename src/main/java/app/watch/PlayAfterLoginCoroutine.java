/*
 * Coroutine body that resumes playback of the episode held in currentEpisode, which the search and
 * VOD coroutines store when an entitlement gate stops playback. It runs no entitlement checks of
 * its own and uses pendingQuery as the playback source. With no stored episode, or an episode
 * without an id, it returns without doing anything.
 */
package app.watch;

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

@DebugMetadata(c = "com.solmenia.mobile.ui.main.watch.WatchViewModel$playAfterLogin$1", f = "WatchViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAfterLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchViewModel this$0;

    public PlayAfterLoginCoroutine(WatchViewModel watchViewModel, Continuation<? super PlayAfterLoginCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = watchViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayAfterLoginCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlayAfterLoginCoroutine coroutine = (PlayAfterLoginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        // The body never suspends, so it finishes inside this call; its result is dropped and Unit
        // returned.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        WatchViewModel watchViewModel2 = this.this$0;
        Episode episode = watchViewModel2.currentEpisode;
        // currentEpisode is read but not cleared here, so a later call replays the same episode.
        if (episode != null) {
            String str5 = episode.getId();
            if (str5 != null) {
                List<Lod> lods = episode.getLocalizedDescription();
                Lod lod;
                String lodName;
                if (lods == null || (lod = lods.get(0)) == null || (lodName = lod.name) == null) {
                    lodName = "";
                }
                StreamType streamType = StreamType.VOD;
                Long duration = episode.getVideoRunTime();
                // A missing run time gives 0.0; otherwise the long value is widened, e.g. 600
                // becomes 600.0.
                double durationValue = duration != null ? duration.longValue() : 0.0;
                String pendingQuery = watchViewModel2.pendingQuery;
                // pendingQuery is stored by VodItemPlayCoroutine next to currentEpisode; a null
                // value becomes the empty string.
                String source = pendingQuery == null ? "" : pendingQuery;
                Configuration configuration = watchViewModel2.appContext.configuration;
                QuickPlayApi api;
                String imageSize;
                if (configuration == null || (api = configuration.quickPlayApi) == null || (imageSize = api.imageSize) == null) {
                    // Falls back to size 300 when any link from configuration through quickPlayApi
                    // to imageSize is missing.
                    imageSize = "300";
                }
                String imageUrl = episode.buildImageUrl(imageSize);
                List<Lod> lods2 = episode.getLocalizedDescription();
                Lod lod2;
                String lodName2;
                if (lods2 == null || (lod2 = lods2.get(0)) == null || (lodName2 = lod2.name) == null) {
                    lodName2 = "";
                }
                // This call has the same argument layout as VodItemPlayCoroutine's call. The one
                // difference is that null goes where that call passes the free-package match.
                WatchViewModel.Companion.startPlayback(watchViewModel2, str5, "", lodName, streamType, durationValue, "", null, null, "", source, imageUrl, false, lodName2, null, null, null, episode.getFirstLocalizedDescription(), episode.getCatalogAvailabilityStartDateTime(), null, app.analytics2.ContentType.VOD.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}

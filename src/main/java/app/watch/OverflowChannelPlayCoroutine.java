/*
 * Coroutine body that starts LIVE playback of the captured event. It gathers the event's id, its
 * first LOD id and name, the getSptLg value, the start date text and the parsed start date. It
 * then hands these and the source to WatchViewModel.Companion.startPlayback. It never suspends, so
 * the whole body runs in one call.
 */
package app.watch;

import app.analytics2.StreamType;

import com.solmenia.networking.model.quickplay.LiveEvent;
import com.solmenia.networking.model.quickplay.Lod;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.watch.WatchViewModel$onOverflowChannelPlay$1", f = "WatchViewModel.kt", l = {}, m = "invokeSuspend")
public final class OverflowChannelPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveEvent $event;
    public final WatchViewModel this$0;
    public final String $source;

    public OverflowChannelPlayCoroutine(LiveEvent liveEvent, WatchViewModel watchViewModel, String str, Continuation<? super OverflowChannelPlayCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.$event = liveEvent;
        this.this$0 = watchViewModel;
        this.$source = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OverflowChannelPlayCoroutine(this.$event, this.this$0, this.$source, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The result of invokeSuspend is discarded and Unit returned, since the body produces
        // nothing else.
        OverflowChannelPlayCoroutine coroutine = (OverflowChannelPlayCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any event data is read.
        kotlin.ResultKt.throwOnFailure(obj);
        Date date;
        try {
            date = this.$event.getEvStartDate();
        } catch (Exception e) {
            date = null;
        }
        String str3 = this.$event.eventId;
        String str;
        // A missing event id becomes the empty string rather than null.
        if (str3 == null) {
            str = "";
        } else {
            str = str3;
        }
        String firstLodId = this.$event.getFirstLodId();
        StreamType streamType = StreamType.LIVE;
        String firstLodId2 = this.$event.getFirstLodId();
        String str4 = this.$event.getSptLg();
        List<Lod> list = this.$event.getLod();
        String str2 = "";
        // Takes the name of the first LOD entry; a null or empty list, a null entry or a null name
        // all leave the empty string.
        if (list != null && !list.isEmpty()) {
            Lod lod = list.get(0);
            if (lod != null) {
                String name = lod.name;
                if (name != null) {
                    str2 = name;
                }
            }
        }
        String evStartDate = this.$event.getEvStDt();
        String str5 = app.analytics2.ContentType.LIVE_EVENT.getValue();
        // Where the VOD paths pass the episode run time, this call passes the fixed value 86400.0
        // together with the LIVE stream type. The event object itself and the source are passed as
        // well.
        WatchViewModel.Companion.startPlayback(this.this$0, str, "", firstLodId, streamType, 86400.0, "", this.$event, null, this.$source, "", "", false, firstLodId2, null, null, str4, str2, evStartDate, date, str5);
        return Unit.INSTANCE;
    }
}

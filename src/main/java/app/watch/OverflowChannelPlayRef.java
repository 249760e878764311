/*
 * Function object bound to a WatchViewModel that plays an overflow channel's live event. The
 * receiver passed to the constructor must be that view model. invoke checks that the event is
 * non-null and forwards it through WatchViewModel.Companion.onOverflowChannelPlay. It returns Unit
 * instead of the Job named in the referenced signature.
 */
package app.watch;

import com.solmenia.networking.model.quickplay.LiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class OverflowChannelPlayRef extends AdaptedFunctionReference implements Function1 {
    public OverflowChannelPlayRef(Object obj) {
        super(1, obj, WatchViewModel.class, "onOverflowChannelPlay", "onOverflowChannelPlay(Lcom/solmenia/networking/model/quickplay/LiveEvent;Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LiveEvent event = (LiveEvent) obj;
        Intrinsics.checkNotNullParameter(event, "p0");
        WatchViewModel.Companion.onOverflowChannelPlay((WatchViewModel) this.receiver, event);
        return Unit.INSTANCE;
    }
}

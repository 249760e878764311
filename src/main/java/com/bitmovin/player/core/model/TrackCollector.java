/*
 * Suspends while collecting a PlaybackStateStore's source state flow and passes each non-null
 * state that differs from the one before it to a callback: states A, A, null, B reach the callback
 * as A then B. A StateFlow never completes, so collection ends only when the calling coroutine is
 * cancelled.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.core.playback2.SourceState;
import com.bitmovin.player.core.state.PlaybackStateStore;

public final class TrackCollector {
    private static final Object collectTrackChanges(PlaybackStateStore playbackStateStore, final kotlin.jvm.functions.Function1<? super SourceState, kotlin.Unit> onSourceState, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlinx.coroutines.flow.StateFlow<SourceState> stateFlow = playbackStateStore.getSourceState().getStateFlow();
        Object objCollect = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(stateFlow)).collect(new kotlinx.coroutines.flow.FlowCollector() {
            public final Object handleState(SourceState sourceState, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation2) {
                onSourceState.invoke(sourceState);
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public Object emit(Object obj, kotlin.coroutines.Continuation continuation2) {
                return handleState((SourceState) obj, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation2);
            }
        }, continuation);
        // Returns COROUTINE_SUSPENDED when collection suspends, and kotlin.Unit.INSTANCE otherwise.
        return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
    }

    /**
     * Untyped public entry point that forwards to collectTrackChanges; the callback must accept a
     * SourceState.
     */
    public static final Object collectTracks(PlaybackStateStore playbackStateStore, kotlin.jvm.functions.Function1 function1, kotlin.coroutines.Continuation continuation) {
        return collectTrackChanges(playbackStateStore, function1, continuation);
    }
}

package com.bitmovin.player.core.model;

import com.bitmovin.player.core.playback2.SourceState;
import com.bitmovin.player.core.state.PlaybackStateStore;

public final class TrackCollector {
    /**
     * Collects source state updates and passes each one to onSourceState. The call suspends for as
     * long as the flow keeps collecting.
     */
    private static final Object collectTrackChanges(PlaybackStateStore playbackStateStore, final yo.l_2<? super SourceState, mo.u_2> onSourceState, qo.d_2<? super mo.u_2> continuation) {
        tr.e1_2<SourceState> stateFlow = playbackStateStore.getSourceStates().getStateFlow();
        Object objCollect = new tr.v_2(new tr.j0_2(stateFlow)).collect(new tr.h_2() {
            public final Object handleState(SourceState sourceState, qo.d_2<? super mo.u_2> continuation2) {
                onSourceState.invoke(sourceState);
                return mo.u_2.a;
            }

            @Override
            public Object emit(Object obj, qo.d_2 continuation2) {
                return handleState((SourceState) obj, (qo.d_2<? super mo.u_2>) continuation2);
            }
        }, continuation);
        // Returns COROUTINE_SUSPENDED when collection suspends, and mo.u_2.a otherwise.
        return objCollect == ro.a_2.COROUTINE_SUSPENDED ? objCollect : mo.u_2.a;
    }

    public static final Object collectTracks(PlaybackStateStore playbackStateStore, yo.l_2 function1, qo.d_2 continuation) {
        return collectTrackChanges(playbackStateStore, function1, continuation);
    }
}

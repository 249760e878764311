/*
 * Holds the suspended state of one checkLiveEvent call on a BitmovinPlayerImpl: the saved player
 * in L$0, the value delivered on resume in result, and the resume point in label. On resume,
 * invokeSuspend stores the value and calls checkLiveEvent again with this continuation, passing 0
 * as its int argument.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solmenia.common.player.BitmovinPlayerImpl", f = "BitmovinPlayerImpl.kt", l = {676}, m = "checkLiveEvent")
public final class CheckLiveEventContinuation extends ContinuationImpl {
    public BitmovinPlayerImpl L$0;
    public Object result;
    public int label;
    public final BitmovinPlayerImpl this$0;

    public CheckLiveEventContinuation(BitmovinPlayerImpl bitmovinPlayerImpl, Continuation<? super CheckLiveEventContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bitmovinPlayerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set before re-entry, which is how the Kotlin coroutine
        // convention tells a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return BitmovinPlayerImpl.checkLiveEvent(this.this$0, 0, this);
    }
}

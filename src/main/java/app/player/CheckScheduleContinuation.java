/*
 * Holds the suspended state of one checkSchedule call on a BitmovinPlayerImpl: the saved player in
 * L$0, the value delivered on resume in result, and the resume point in label. On resume,
 * invokeSuspend stores the value and calls checkSchedule again with this continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solmenia.common.player.BitmovinPlayerImpl", f = "BitmovinPlayerImpl.kt", l = {590}, m = "checkSchedule")
public final class CheckScheduleContinuation extends ContinuationImpl {
    public BitmovinPlayerImpl L$0;
    public Object result;
    public int label;
    public final BitmovinPlayerImpl this$0;

    public CheckScheduleContinuation(BitmovinPlayerImpl bitmovinPlayerImpl, Continuation<? super CheckScheduleContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bitmovinPlayerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set before re-entry, which is how the Kotlin coroutine
        // convention marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return BitmovinPlayerImpl.checkSchedule(this.this$0, this);
    }
}

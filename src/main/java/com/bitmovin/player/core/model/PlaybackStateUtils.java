/*
 * Classifies a SeekAction as internal or not; PlayerStateTracker uses the result to decide whether
 * buffering may count as a stall.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.core.playback.SeekAction;
import com.bitmovin.player.core.playback.SourceOrigin;
import kotlin.NoWhenBranchMatchedException;

public final class PlaybackStateUtils {
    // Unspecified actions and seeks or time shifts of internal origin count as internal.
    private static boolean isInternalState(SeekAction seekAction) {
        if (seekAction instanceof SeekAction.Unspecified) {
            return true;
        }
        if (seekAction instanceof SeekAction.Seek) {
            return ((SeekAction.Seek) seekAction).getOrigin() == SourceOrigin.Internal;
        }
        if (seekAction instanceof SeekAction.TimeShift) {
            return ((SeekAction.TimeShift) seekAction).getOrigin() == SourceOrigin.Internal;
        }
        // Any other SeekAction subtype throws, so a new subtype needs its own branch here before
        // it reaches this method.
        throw new NoWhenBranchMatchedException();
    }

    public static boolean isInternal(SeekAction seekAction) {
        return isInternalState(seekAction);
    }
}

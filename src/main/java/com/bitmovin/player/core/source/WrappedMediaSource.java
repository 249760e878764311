/*
 * Lets a media period wrapper expose both its direct inner period and an unwrapped one.
 * Unwrapper.unwrap reads the wrapped period and, if that period is itself a WrappedMediaSource,
 * returns its getUnwrappedSource; otherwise it returns the wrapped period as is.
 */
package com.bitmovin.player.core.source;

public interface WrappedMediaSource {

    public static final class Unwrapper {
        public static com.google.android.exoplayer2.source.MediaPeriod unwrap(WrappedMediaSource wrappedMediaSource) {
            com.google.android.exoplayer2.source.MediaPeriod wrappedSource = wrappedMediaSource.getWrappedSource();
            return wrappedSource instanceof WrappedMediaSource ? ((WrappedMediaSource) wrappedSource).getUnwrappedSource() : wrappedSource;
        }
    }

    com.google.android.exoplayer2.source.MediaPeriod getUnwrappedSource();

    com.google.android.exoplayer2.source.MediaPeriod getWrappedSource();
}

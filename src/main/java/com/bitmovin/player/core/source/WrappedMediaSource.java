package com.bitmovin.player.core.source;

public interface WrappedMediaSource {

    public static final class Unwrapper {
        /**
         * Goes down only one level itself. If the wrapped source is also wrapped, that source's
         * getUnwrappedSource decides how far to go. Otherwise the wrapped source is returned as
         * is.
         */
        public static o9.w_2 unwrap(WrappedMediaSource wrappedMediaSource) {
            o9.w_2 wrappedSource = wrappedMediaSource.getWrappedSource();
            return wrappedSource instanceof WrappedMediaSource ? ((WrappedMediaSource) wrappedSource).getUnwrappedSource() : wrappedSource;
        }
    }

    o9.w_2 getUnwrappedSource();

    o9.w_2 getWrappedSource();
}

/*
 * Splits buffer access by use. Level reads go to whichever source is active at the time of the
 * call, while target-level writes go to a separately injected BufferApi.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.model.SourceProvider;

public final class SourceBufferApi implements BufferApi {
    private final SourceProvider sourceProvider;
    private final BufferApi limitedBufferApi;

    public SourceBufferApi(SourceProvider sourceProvider, BufferApi limitedBufferApi) {
        this.sourceProvider = sourceProvider;
        this.limitedBufferApi = limitedBufferApi;
    }

    @Override
    public BufferLevel getLevel(BufferType bufferType, MediaType mediaType) {
        // The active source is looked up on each call, so after a source switch the reading comes
        // from the new source.
        return sourceProvider.getActiveSource().getBufferLevel(bufferType, mediaType);
    }

    @Override
    public void setTargetLevel(BufferType bufferType, double d) {
        // Writes are forwarded unchanged, with no active-source lookup, so the delegate alone
        // decides whether the value takes effect.
        limitedBufferApi.setTargetLevel(bufferType, d);
    }
}

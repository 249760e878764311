package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.model.Source2;

public interface CastSourcesMapper {

    Source2 getSourceAt(int itemId);

    /**
     * The source's item id in the receiver's queue, or null; removeQueueItem then does nothing.
     */
    Integer itemIdOfSource(Source source);

    boolean isInitialized();

    void whenReady(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    void destroy();
}

/*
 * Loads a thumbnail playlist from a string, as a compiled Kotlin suspend function.
 */
package com.bitmovin.player.core.thumbnail;

import kotlin.coroutines.Continuation;

public interface ThumbnailPlaylistLoader {
    Object loadPlaylist(String str, Continuation<? super ThumbnailLoaderResult> continuation);
}

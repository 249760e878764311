package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.event.SourceEvent

internal sealed class ThumbnailLoaderResult {
    /**
     * @property data The thumbnail data.
     */
    data class Success(val data: ByteArray) : ThumbnailLoaderResult() {
        // Compares the array content instead of the array reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A subclass instance is never equal, even if it holds the same bytes.
            if (javaClass != other?.javaClass) return false

            other as Success

            if (!data.contentEquals(other.data)) return false

            return true
        }

        /**
         * Uses the content hash so that two results that are equal under equals also have the same
         * hash code.
         */
        override fun hashCode(): Int {
            return data.contentHashCode()
        }
    }

    /**
     * @property warning The warning that happened when loading the thumbnail.
     */
    data class Failure(val warning: SourceEvent.Warning) : ThumbnailLoaderResult()
}

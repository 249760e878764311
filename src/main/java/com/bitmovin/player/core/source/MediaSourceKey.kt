/*
 * Wraps a media uid in a typed key so that playlist uids and single-source uids never compare
 * equal. fromUid picks the variant from the uid's runtime type. Each variant compares and hashes
 * only its own uid, so keys work in maps and sets.
 */
package com.bitmovin.player.core.source

import android.util.Pair

internal sealed class MediaSourceKey {
    class SourceKey(private val uid: Any) : MediaSourceKey() {
        override fun toString(): String {
            return "Source(uid=$uid)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A SourceKey never equals a PlaylistKey with the same uid, because each equals checks
            // its own class first.
            if (other !is SourceKey) return false

            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            return uid.hashCode()
        }
    }

    class PlaylistKey(val uid: Any) : MediaSourceKey() {
        override fun toString(): String {
            return "Playlist(uid=$uid)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaylistKey) return false

            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            return uid.hashCode()
        }
    }

    companion object {
        /**
         * Only an android.util.Pair uid yields a PlaylistKey; any other value becomes a SourceKey.
         */
        fun fromUid(uid: Any): MediaSourceKey = when (uid) {
            is Pair<*, *> -> PlaylistKey(uid)
            else -> SourceKey(uid)
        }
    }
}

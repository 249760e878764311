@file:JvmName("MediaPeriodIdExtensions")

package com.bitmovin.player.core.source

/** [MediaPeriodIdKt.matchesPeriodId] as the Kotlin callers call it. */
internal fun MediaPeriodInfo.matchesPeriodId(mediaSourceKey: MediaSourceKey?): Boolean =
    MediaPeriodIdKt.matchesPeriodId(this, mediaSourceKey)

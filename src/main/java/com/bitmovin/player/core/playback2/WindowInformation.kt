/*
 * Extension forms that pass the receiver as the first argument to WindowInformationKt, so Kotlin
 * code can write state.isLiveWindow().
 */
package com.bitmovin.player.core.playback2

import com.bitmovin.player.api.source.SourceType

// Kotlin call forms of WindowInformationKt's window helpers.

fun SourceState.isLiveWindow(): Boolean = WindowInformationKt.isLiveWindow(this)

fun SourceState.isVodWindow(): Boolean = WindowInformationKt.isVodWindow(this)

fun SourceState.offsetForSourceType(position: Double, sourceType: SourceType): Double =
    WindowInformationKt.offsetForSourceType(this, position, sourceType)

package com.bitmovin.player.core.state

import com.bitmovin.player.core.audioselection.AudioSelection
import com.bitmovin.player.core.source.matchesPeriodId

/** The audio selection of the source's current period, or null when it has none yet. */
internal fun SourceState.getSelectedSourceEntry(): AudioSelection? =
    periodSelections.value.entries.firstOrNull { it.key.matchesPeriodId(currentPeriod.value) }?.value

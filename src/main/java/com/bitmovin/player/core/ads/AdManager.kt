package com.bitmovin.player.core.ads

import android.content.Context
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback2.TimeService
import com.bitmovin.player.core.state.PlayerStore

/** The ads part's manager as AdManagerFactory builds it (only constructed: nothing calls a member of it). */
class AdManager(
    private val scopeProvider: ScopeProvider,
    private val context: Context,
    private val store: PlayerStore,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val timeService: TimeService,
    private val playbackService: PlaybackController,
    private val adEventsObserver: AdEventsObserver,
    private val adStore: AdStore,
    private val scheduledAdItemManager: ScheduledAdItemManager,
) : AdsManager

/** The ads part's store as AdManagerFactory hands it to the AdManager (only constructed). */
class AdStore

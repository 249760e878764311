/*
 * Wraps one underlying player object, built in the init block from the injected track selector,
 * load control, bandwidth meter and analytics collector, behind the PlayerEngine interface. Most
 * calls pass through runOnAppThread, which blocks the caller until the work finishes on the
 * dispatcher built from the player's looper, and returns the result. The class keeps its own
 * immutable sets of analytics listeners, player listeners, metadata callbacks and render-frame
 * callbacks, so it can detach them all on release. Metadata reaches the renderers through
 * metadataNotifierCallback, which looks up a period index and then delivers it through the
 * coroutine scope. release sets the released flag, cancels that scope, tears down the player, and
 * then empties the listener sets.
 */
package com.bitmovin.player.core.buffer2

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.datasource.EstimatingBandwidthMeter
import com.bitmovin.player.core.factory.PlayerComponentFactory
import com.bitmovin.player.core.factory.createPlayerComponentFactory
import com.bitmovin.player.core.metadata2.MetadataListener
import com.bitmovin.player.core.model.ConfigService
import com.bitmovin.player.core.readingperiod.RendererPeriodIndexTracker
import com.bitmovin.player.core.state.StoreInternal
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector
import com.bitmovin.player.core.video.BitmovinRenderersFactory
import com.google.common.collect.j0_2
import java.util.Collections
import k8.a0_2
import k8.d2_2
import k8.e_2
import k8.h0_2
import k8.l0
import k8.n0_2
import k8.o0_2
import k8.o1_2
import k8.p1_2
import k8.p_2
import k8.q0_2
import k8.q_2
import k8.r1_2
import k8.t0_2
import k8.u_2
import k8.v1
import k8.v_2
import k8.x_2
import k8.y1_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import l8.b_2
import na.m0_2
import na.r
import o9.y_2

/**
 * Holds the analytics collector as a field because metadata callbacks ask it for a renderer's
 * period index every time metadata is decoded.
 */
internal class DefaultBitmovinExoPlayer(
    context: Context,
    store: StoreInternal,
    scopeProvider: ScopeProvider,
    trackSelector: CodecPriorityTrackSelector,
    loadControl: BufferLoadControl,
    private val analyticsCollector: RendererPeriodIndexTracker,
    bandwidthMeter: EstimatingBandwidthMeter,
    configService: ConfigService
) : PlayerEngine {

    /**
     * After either setter, at most one of surface and surfaceHolder is non-null, because each
     * setter clears the other field.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private var surface: Surface? = null
    /**
     * Becomes true at the start of release, and stays true. Once set, the add and remove methods
     * for listeners, analytics listeners and metadata callbacks do nothing.
     */
    private var released = false

    private var loadControl = loadControl

    private val tweaksConfig: TweaksConfig = configService.playerConfig.tweaksConfig

    /**
     * A lambda rather than a stored Boolean, so the renderers factory reads
     * shouldApplyTtmlRegionWorkaround each time it asks.
     */
    private val ttmlWorkaroundProvider: () -> Boolean = {
        tweaksConfig.shouldApplyTtmlRegionWorkaround
    }
    private val surfaceWorkaroundDevices: List<DeviceDescription> =
        tweaksConfig.devicesThatRequireSurfaceWorkaround

    private val builderFactory: PlayerComponentFactory = createPlayerComponentFactory()
    private val scope = scopeProvider.createMainScope()
    /**
     * Lazy because exoPlayer is only assigned later, in the init block. Evaluating this eagerly
     * would read the player field before it is set. The first runOnAppThread call happens after
     * that assignment.
     */
    private val appThreadDispatcher by lazy {
        val looper = (exoPlayer as h0_2).s
        builderFactory.createDispatcher(looper, "ExoPlayer app thread dispatcher")
    }

    /**
     * These sets are replaced with new sets on every add or remove, not mutated. Any loop over one
     * of them sees a fixed snapshot, and adding the same listener twice leaves a single entry.
     */
    private var analyticsListeners: Set<b_2> = emptySet()
    private var metadataCallbacks: Set<MetadataListener> = emptySet()
    private var listeners: Set<p1_2.c_2> = emptySet()
    private var renderFrameCallbacks: Set<() -> Unit> = emptySet()

    /**
     * The period index is looked up right away on the calling thread. Only the delivery to
     * metadataCallbacks is launched in scope, so nothing is delivered after release cancels that
     * scope.
     */
    private val metadataNotifierCallback: (d9.a_2, Double, Int) -> Unit =
        { metadata: d9.a_2, positionUs: Double, trackTypeIndex: Int ->
            val periodIndex = analyticsCollector.getPeriodIndexForRenderer(trackTypeIndex)

            scope.launch {
                metadataCallbacks.forEach { it.onMetadataDecoded(metadata, positionUs, periodIndex) }
            }
        }

    /**
     * Runs every render-frame callback synchronously on whichever thread invokes it, without going
     * through scope.
     */
    private val renderFrameNotifierCallback: () -> Unit = {
        renderFrameCallbacks.forEach { it() }
    }

    /**
     * Receives both notifier callbacks and the workaround settings. This is how renderer events
     * reach the sets held by this class.
     */
    private val rendererFactory = BitmovinRenderersFactory(
        context,
        metadataNotifierCallback,
        renderFrameNotifierCallback,
        ttmlWorkaroundProvider,
        surfaceWorkaroundDevices
    )

    private val exoPlayer: p_2

    init {
        // Configures the builder field by field and marks it as built
        val builder = builderFactory.createBuilder(context, rendererFactory)
        // Each builder field assignment is preceded by the same call on builder.r. builder.r is
        // only set to true after the last assignment, just before the player is constructed from
        // the builder.
        na.a_2.e(!builder.r)
        builder.e = u_2(trackSelector)
        na.a_2.e(!builder.r)
        builder.f = v_2(this.loadControl)
        na.a_2.e(!builder.r)
        builder.g = x_2(bandwidthMeter)
        na.a_2.e(!builder.r)
        builder.l = false
        na.a_2.e(!builder.r)
        builder.h = q_2(analyticsCollector)
        na.a_2.e(!builder.r)
        builder.r = true
        exoPlayer = h0_2(builder)

        // The listener sets are reattached, and a stored surface or holder is applied, before the
        // defaults below are set.
        reattachListeners()
        val surface = this.surface
        val surfaceHolder = this.surfaceHolder
        if (surface != null) {
            runOnAppThread {
                val player = exoPlayer as h0_2
                player.T()
                player.L()
                player.N(surface)
                val size = if (surface == null) 0 else -1
                player.G(size, size)
            }
        } else if (surfaceHolder != null) {
            runOnAppThread { (exoPlayer as h0_2).O(surfaceHolder) }
        }

        setPlaybackParameters(o1_2.k)
        // The store's volume is divided by VOLUME_MAX_VALUE. For example, a stored volume of 40
        // becomes 0.4, and a muted state gives 0 whatever the stored volume is.
        setVolume(
            if (store.playbackState.volumeState.value.isMuted) 0F
            else store.playbackState.volumeState.value.volume / VOLUME_MAX_VALUE
        )
        // The engine starts paused, with default playback and seek parameters.
        setPlayWhenReady(false)
        setSeekParameters(y1_2.g)
    }

    override fun getPlaybackLooper(): Looper {
        return (exoPlayer as h0_2).k.q
    }

    /**
     * The order matters. The released flag is set first so that listener add and remove calls
     * become no-ops. The scope is cancelled to drop pending metadata deliveries. The listeners are
     * detached from the player before the sets are emptied, because removeAllListeners iterates
     * those sets.
     */
    override fun release() {
        released = true

        scope.cancel()
        releaseInternal()
        resetListeners()
    }

    private fun removeAllListeners() {
        for (listener in analyticsListeners) {
            val player = exoPlayer as h0_2
            player.T()
            player.r_2.removeListener(listener)
        }
        for (listener in listeners) {
            val player = exoPlayer as h0_2
            player.T()
            player.l.e(listener)
        }
    }

    /**
     * runBlocking suspends the calling thread until block returns, and hands back block's value.
     * The dispatcher's immediate variant is used.
     */
    private fun <T> runOnAppThread(block: () -> T): T {
        return runBlocking(appThreadDispatcher.immediate) {
            block()
        }
    }

    private fun reattachListeners() {
        for (listener in analyticsListeners) {
            (exoPlayer as h0_2).q(listener)
        }
        for (listener in listeners) {
            (exoPlayer as h0_2).r(listener)
        }
    }

    private fun resetListeners() {
        analyticsListeners = emptySet()
        metadataCallbacks = emptySet()
        listeners = emptySet()
    }

    /**
     * Logs a release line, then tears down the player's helpers on the app thread. The internal
     * player is only asked to release inside its monitor, and only when its G flag is false and
     * its looper thread is alive. Otherwise it is treated as already released.
     */
    private fun releaseInternal() {
        removeAllListeners()
        runOnAppThread {
            val player = exoPlayer as h0_2
            val builder = StringBuilder().append("Release ")
                .append(Integer.toHexString(System.identityHashCode(player))).append(" [")
                .append("ExoPlayerLib/2.18.4").append("] [").append(m0_2.e).append("] [")
            val registeredModules = synchronized(o0_2::class.java) { o0_2.b }
            r.f("ExoPlayerImpl", builder.append(registeredModules).append("]").toString())
            player.T()
            if (m0_2.a < 21) {
                val track = player.N
                if (track != null) {
                    track.release()
                    player.N = null
                }
            }
            player.x.a()
            val volumeManager = player.z
            val receiver = volumeManager.e
            // If unregistering fails, the error is logged, and the receiver field is still cleared
            // afterwards.
            if (receiver != null) {
                try {
                    volumeManager.a.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    r.i("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                }
                volumeManager.e = null
            }
            player.A.b = false
            player.B.b = false
            val focusManager = player.y
            focusManager.c = null
            focusManager.a()
            val internalPlayer = player.k
            val isReleased = synchronized(internalPlayer) {
                if (!internalPlayer.G && internalPlayer.q.thread.isAlive) {
                    internalPlayer.o.g(7)
                    internalPlayer.n0(l0(internalPlayer), internalPlayer.B)
                    internalPlayer.G
                } else {
                    true
                }
            }
            // Event 10 is sent to the listeners only when the internal player did not report
            // itself as released.
            if (!isReleased) {
                player.l.f(10, c7.a_2.i)
            }
            player.l.d()
            player.i.d()
            player.t.removeEventListener(player.r_2)
            // The playback info is replaced twice, first through f(1) and then through a(b). Then
            // p is copied from r and q is zeroed.
            val idleInfo = player.b0.f(1)
            player.b0 = idleInfo
            val releasedInfo = idleInfo.a(idleInfo.b)
            player.b0 = releasedInfo
            releasedInfo.p = releasedInfo.r
            player.b0.q = 0L
            player.r_2.release()
            player.h.release()
            player.L()
            // The player's surface P is released and cleared if it is present.
            val surface = player.P
            if (surface != null) {
                surface.release()
                player.P = null
            }
        }
    }

    // region [ExoPlayer]

    override fun prepare() = runOnAppThread {
        // The same sequence runs at the end of setMediaSources. playWhenReady is re-applied
        // through y.e with state 2.
        val preparingPlayer = exoPlayer as h0_2
        preparingPlayer.T()
        val playWhenReady = preparingPlayer.playWhenReady
        val playerCommand = preparingPlayer.y.e(playWhenReady, 2)
        preparingPlayer.Q(playWhenReady, playerCommand, h0_2.B(playWhenReady, playerCommand))
        val currentInfo = preparingPlayer.b0
        // Only when b0.e equals 1 does it build new info, whose state is 4 for an empty timeline
        // and 2 otherwise. It then increments D, sends message 0 to the internal player, and calls
        // R.
        if (currentInfo.e == 1) {
            val clearedInfo = currentInfo.d(null)
            val preparedInfo = clearedInfo.f(if (clearedInfo.a.isEmpty()) 4 else 2)
            preparingPlayer.D++
            (preparingPlayer.k.o.c(0) as na.h0_2.a_2).b()
            preparingPlayer.R(preparedInfo, 1, 1, false, false, 5, TIME_UNSET, -1)
        }
    }

    /**
     * Removes the half-open range from index to index + 1, which is exactly one entry. For
     * example, index 2 removes only entry 2.
     */
    override fun removeMediaSource(index: Int) = runOnAppThread {
        (exoPlayer as h0_2).I(index, index + 1)
    }

    override fun removeEventListener(onMetadataDecodedCallback: MetadataListener) {
        if (released) return
        metadataCallbacks = metadataCallbacks - onMetadataDecodedCallback
    }

    // Replaces the playlist with the given sources and prepares the player
    override fun setMediaSources(mediaSourceList: List<y_2>, resetPosition: Boolean) = runOnAppThread {
        val player = exoPlayer as h0_2
        // Stores resetPosition on the player before the existing entries are replaced.
        player.p = resetPosition

        player.T()
        player.T()
        player.y()
        player.currentPosition
        player.D++
        if (!player.o.isEmpty()) {
            // Every existing entry is removed before the new list is inserted at position 0.
            player.K(0, player.o.size)
        }
        val holders = player.s(0, mediaSourceList)
        val timeline = player.v()
        // Throws t0_2 for a non-empty timeline whose l is at most -1.
        if (!timeline.isEmpty() && -1 >= (timeline as r1_2).l) {
            throw t0_2()
        }
        val firstWindowIndex = timeline.getFirstWindowIndex(false)
        val maskedInfo = player.E(player.b0, timeline, player.F(timeline, firstWindowIndex, TIME_UNSET))
        var playbackState = maskedInfo.e
        // When the first window index is not -1 and the state is not 1, the state is recomputed.
        // It becomes 2 when that index is below the timeline's l, and 4 otherwise.
        if (firstWindowIndex != -1 && playbackState != 1) {
            playbackState = if (!timeline.isEmpty() && firstWindowIndex < (timeline as r1_2).l) 2 else 4
        }
        val newInfo = maskedInfo.f(playbackState)
        val internalPlayer = player.k
        val startPositionUs = m0_2.R(TIME_UNSET)
        val shuffleOrder = player.I
        (internalPlayer.o.j(17, n0_2.a_2(holders, shuffleOrder, firstWindowIndex, startPositionUs, null)) as na.h0_2.a_2).b()
        // The fifth argument is true only when the new first period differs from the old one and
        // the old timeline was not empty.
        player.R(
            newInfo, 0, 1, false,
            !player.b0.b.a.equals(newInfo.b.a) && !player.b0.a.isEmpty(),
            4, player.x(newInfo), -1
        )

        // setMediaSources ends with the same prepare steps as prepare(), so replacing the sources
        // also prepares the player.
        val preparingPlayer = exoPlayer as h0_2
        preparingPlayer.T()
        val playWhenReady = preparingPlayer.playWhenReady
        val playerCommand = preparingPlayer.y.e(playWhenReady, 2)
        preparingPlayer.Q(playWhenReady, playerCommand, h0_2.B(playWhenReady, playerCommand))
        val currentInfo = preparingPlayer.b0
        if (currentInfo.e == 1) {
            val clearedInfo = currentInfo.d(null)
            val preparedInfo = clearedInfo.f(if (clearedInfo.a.isEmpty()) 4 else 2)
            preparingPlayer.D++
            (preparingPlayer.k.o.c(0) as na.h0_2.a_2).b()
            preparingPlayer.R(preparedInfo, 1, 1, false, false, 5, TIME_UNSET, -1)
        }
    }

    /**
     * Unlike the other add methods, this one does not check released.
     */
    override fun addCallback(onRenderFrameBlock: () -> Unit) {
        renderFrameCallbacks = renderFrameCallbacks + onRenderFrameBlock
    }

    override fun addAnalyticsListener(listener: b_2?) {
        if (!released && listener != null) {
            analyticsListeners = analyticsListeners + listener
            (exoPlayer as h0_2).r_2.addListener(listener)
        }
    }

    override fun addListener(listener: p1_2.c_2?) {
        if (!released && listener != null) {
            listeners = listeners + listener
            (exoPlayer as h0_2).l.a(listener)
        }
    }

    /**
     * Inserts a single source. The change goes to the internal player as message 18 together with
     * the clamped index.
     */
    override fun addMediaSource(index: Int, mediaSource: y_2) = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        val mediaSources = Collections.singletonList(mediaSource)
        player.T()
        na.a_2.a(index >= 0)
        // An index past the end is clamped to the current size. For example, index 10 with 3
        // entries inserts at 3, which appends the source.
        val insertIndex = Math.min(index, player.o.size)
        val currentTimeline = player.currentTimeline
        player.D++
        val holders = player.s(insertIndex, mediaSources)
        val timeline = player.v()
        val newInfo = player.E(player.b0, timeline, player.A(currentTimeline, timeline))
        val internalPlayer = player.k
        val shuffleOrder = player.I
        (internalPlayer.o.h(18, insertIndex, 0, n0_2.a_2(holders, shuffleOrder, -1, TIME_UNSET, null)) as na.h0_2.a_2).b()
        player.R(newInfo, 0, 1, false, false, 5, TIME_UNSET, -1)
    }

    override fun addEventListener(onMetadataDecodedCallback: MetadataListener) {
        if (released) return
        metadataCallbacks = metadataCallbacks + onMetadataDecodedCallback
    }

    override fun removeCallback(onRenderFrameBlock: () -> Unit) {
        // Remove any potential render frame callbacks
        renderFrameCallbacks = renderFrameCallbacks - onRenderFrameBlock
    }

    /**
     * Reads the renderer count, then each renderer's capabilities. Every step blocks on the app
     * thread.
     */
    override fun getRenderers(): Array<v1> = runOnAppThread {
        (0 until getRendererCount()).map {
            val player = exoPlayer as h0_2
            player.T()
            player.g[it].capabilities
        }.toTypedArray()
    }

    /**
     * Unlike most getters here, this reads M on the calling thread without runOnAppThread.
     */
    override fun getAudioFormat(): q0_2? {
        val player = exoPlayer as h0_2
        player.T()
        return player.M
    }

    override fun getBufferedPosition() = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        // When a() is true, it returns the converted b0.p if k equals b, and z(), the value also
        // used by getDuration, otherwise.
        if (player.a()) {
            val info = player.b0
            if (info.k.equals(info.b)) m0_2.f0(player.b0.p) else player.z()
        } else {
            player.T()
            // For an empty timeline, it returns the stored d0_2.
            if (player.b0.a.isEmpty()) {
                player.d0_2
            } else {
                val info = player.b0
                // When the d fields of k and b differ, it returns a value taken from the window at
                // index l().
                if (info.k.d != info.b.d) {
                    info.a.getWindow(player.l(), player.a).b()
                } else {
                    var loadingPositionUs = info.p
                    if (player.b0.k.a()) {
                        val adInfo = player.b0
                        val period = adInfo.a.getPeriodByUid(adInfo.k.a, player.n)
                        val adGroupTimeUs = period.d(player.b0.k.b)
                        // A period value of Long.MIN_VALUE means there is no group time, so the
                        // period's k is used instead.
                        loadingPositionUs = if (adGroupTimeUs == Long.MIN_VALUE) period.k else adGroupTimeUs
                    }
                    val loadingInfo = player.b0
                    m0_2.f0(player.H(loadingInfo.a, loadingInfo.k, loadingPositionUs))
                }
            }
        }
    }

    override fun getCurrentPosition() = runOnAppThread { (exoPlayer as h0_2).currentPosition }

    override fun getCurrentTimeline(): d2_2 = runOnAppThread { (exoPlayer as h0_2).currentTimeline }

    override fun getCurrentTrackSelections(): ja.v_2 = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        ja.v_2(player.b0.i.c)
    }

    override fun getDuration() = runOnAppThread { (exoPlayer as h0_2).z() }

    override fun getPlayWhenReady() = runOnAppThread { (exoPlayer as h0_2).playWhenReady }

    override fun getPlaybackParameters(): o1_2 = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        player.b0.n
    }

    override fun getPlaybackState() = runOnAppThread { (exoPlayer as h0_2).playbackState }

    override fun getRendererCount() = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        player.g.size
    }

    override fun getRendererType(index: Int) = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        player.g[index].trackType
    }

    /**
     * Like getAudioFormat, this reads on the calling thread.
     */
    override fun getVideoFormat(): q0_2? {
        val player = exoPlayer as h0_2
        player.T()
        return player.L
    }

    override fun isCurrentWindowLive() = runOnAppThread { (exoPlayer as e_2).o() }

    override fun removeAnalyticsListener(listener: b_2?) {
        if (!released && listener != null) {
            analyticsListeners = analyticsListeners - listener
            val player = exoPlayer as h0_2
            player.T()
            player.r_2.removeListener(listener)
        }
    }

    override fun removeListener(listener: p1_2.c_2?) {
        if (!released && listener != null) {
            listeners = listeners - listener
            val player = exoPlayer as h0_2
            player.T()
            player.l.e(listener)
        }
    }

    override fun seekTo(index: Int, positionMs: Long) = runOnAppThread {
        (exoPlayer as e_2).p(index, positionMs)
    }

    /**
     * Seeks within the index returned by l(), the same index that getBufferedPosition uses for its
     * window lookup.
     */
    override fun seekTo(position: Long) = runOnAppThread {
        (exoPlayer as e_2).p((exoPlayer as h0_2).l(), position)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        // Passes the current playbackState to y.e, whereas the prepare steps pass 2.
        val playerCommand = player.y.e(playWhenReady, player.playbackState)
        player.Q(playWhenReady, playerCommand, h0_2.B(playWhenReady, playerCommand))
    }

    override fun setPlaybackParameters(playbackParameters: o1_2) = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        // Skips everything when the parameters are equal. Otherwise D is incremented and message 4
        // is sent before R is called.
        if (!player.b0.n.equals(playbackParameters)) {
            val newInfo = player.b0.e(playbackParameters)
            player.D++
            (player.k.o.j(4, playbackParameters) as na.h0_2.a_2).b()
            player.R(newInfo, 0, 1, false, false, 5, TIME_UNSET, -1)
        }
    }

    override fun setSeekParameters(seekParameters: y1_2) = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        // Equal seek parameters are ignored. New ones are stored in H and sent as message 5.
        if (!player.H.equals(seekParameters)) {
            player.H = seekParameters
            (player.k.o.j(5, seekParameters) as na.h0_2.a_2).b()
        }
    }

    // A null surface detaches the current one
    override fun setVideoSurface(surface: Surface?) {
        // The surface is remembered, and the holder is cleared, before the player is updated.
        this.surface = surface
        this.surfaceHolder = null
        runOnAppThread {
            val player = exoPlayer as h0_2
            player.T()
            player.L()
            player.N(surface)
            val size = if (surface == null) 0 else -1
            player.G(size, size)
        }
    }

    override fun setVideoSurfaceHolder(holder: SurfaceHolder?) {
        // The holder is remembered, and any stored surface is cleared, so only the latest kind is
        // kept.
        this.surfaceHolder = holder
        this.surface = null
        runOnAppThread {
            (exoPlayer as h0_2).O(holder)
        }
    }

    override fun setVolume(volume: Float) = runOnAppThread {
        // Clamps the value to 0..1 first. For example, 1.5 becomes 1 and -0.2 becomes 0.
        val validatedVolume = when {
            volume < 0F -> 0F
            volume > 1F -> 1F
            else -> volume
        }

        val player = exoPlayer as h0_2
        player.T()
        val constrainedVolume = m0_2.i(validatedVolume, 0F, 1F)
        // A value equal to the stored W is ignored. Otherwise W is updated, the value is scaled by
        // y.g and passed to M, and event 22 is sent.
        if (player.W != constrainedVolume) {
            player.W = constrainedVolume
            player.M(1, 2, player.y.g * constrainedVolume)
            player.l.f(22, a0_2(constrainedVolume))
        }
    }

    override fun stop() = runOnAppThread {
        val player = exoPlayer as h0_2
        player.T()
        player.T()
        player.y.e(player.playWhenReady, 1)
        player.P(null)
        z9.c_2(j0_2.l, player.b0.r)
        // playWhenReady is cleared last. Any later prepare or setMediaSources call therefore reads
        // false.
        setPlayWhenReady(false)
    }

    // endregion

    companion object {
        /**
         * Volumes in the store are divided by this value, so a stored 100 maps to full volume,
         * 1.0.
         */
        private const val VOLUME_MAX_VALUE = 100F
        /**
         * Passed wherever a start position or seek position is left unset.
         */
        private const val TIME_UNSET = -9223372036854775807L
    }
}

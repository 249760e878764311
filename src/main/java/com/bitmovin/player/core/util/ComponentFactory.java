/*
 * Creates the Android, ExoPlayer, IMA ad and Cast objects the player needs, so callers get them
 * through one injectable instance instead of constructing them directly. Most methods pass their
 * arguments straight to a constructor or a library factory and keep no state. createSessionFactory
 * and createPlaylist hand this same factory to what they build, so those objects can create
 * further components through it.
 */
package com.bitmovin.player.core.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.setup.AdPlayer;
import com.bitmovin.player.core.adplayer.PlayerFactory;
import com.bitmovin.player.core.ads.AdLoader;
import com.bitmovin.player.core.ads.AdPlayback;
import com.bitmovin.player.core.ads.AdSchedulerImpl;
import com.bitmovin.player.core.ads.AdVideoView;
import com.bitmovin.player.core.cast.GoogleCastMediaInfoBuilder;
import com.bitmovin.player.core.cast.MediaQueueBuilder;
import com.bitmovin.player.core.cast.MediaQueueProxy;
import com.bitmovin.player.core.cast.MediaQueueWrapper;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback2.TimeService;
import com.bitmovin.player.core.session.SessionFactory;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.state.PlayerStore;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.List;

import com.google.android.exoplayer2.RenderersFactory;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ComponentFactory {

    public ComponentFactory() {
    }

    public final AdsRenderingSettings createAdsRenderingSettings2() {
        // Each call asks the IMA SDK singleton for a new rendering settings object, and nothing is
        // cached here.
        return ImaSdkFactory.getInstance().createAdsRenderingSettings();
    }

    public final AdSchedulerImpl createAdPlayback(PlayerStore playerStore, EventEmitter2 emitter, ScopeProvider scopeProvider, TimeService timeService, AdLoader loader, AdPlayback adPlayback, ViewGroup group) {
        return new AdSchedulerImpl(playerStore, emitter, scopeProvider, timeService, loader, adPlayback, group);
    }

    public final AdVideoView createAdVideoView(Context context, AdPlayer adPlayer, ViewGroup adLayout) {
        return new AdVideoView(context, adPlayer, adLayout);
    }

    public final Intent createIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    public final MainCoroutineDispatcher createHandlerLoop(Looper looper, String threadName) {
        Handler handler = new Handler(looper);
        Object unused = kotlinx.coroutines.android.HandlerDispatcherKt.Main;
        // Wraps a Handler on the given looper as a coroutine dispatcher, so work sent to it runs
        // on that looper's thread, and threadName is passed on as the dispatcher's name.
        return kotlinx.coroutines.android.HandlerDispatcherKt.from(handler, threadName);
    }

    public final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final kotlinx.coroutines.CoroutineDispatcher createDefaultLoop(Looper looper, String tag) {
        return createHandlerLoop(looper, tag);
    }

    public static kotlinx.coroutines.CoroutineDispatcher createDefaultLoop$default(ComponentFactory factory, Looper looper, String tag, int mask, Object marker) {
        // Bit 2 of mask marks the tag as omitted, so it is replaced by null: mask 2 gives a null
        // tag, while mask 0 keeps the one passed. marker is not read.
        return factory.createDefaultLoop(looper, (mask & 2) != 0 ? null : tag);
    }

    public final HandlerThread createHandlerThread(String name) {
        // The thread is returned unstarted, so the caller must call start() before its looper can
        // be used.
        return new HandlerThread(name);
    }

    public final com.google.android.exoplayer2.ExoPlayer.Builder createRendererBuilder(Context context, RenderersFactory factory) {
        return new com.google.android.exoplayer2.ExoPlayer.Builder(context, factory);
    }

    public final GoogleCastMediaInfoBuilder createSourceModel(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        return new GoogleCastMediaInfoBuilder(sourceConfig, remoteControlConfig);
    }

    public final AdPlayer createPlayerCore(Context context) {
        // Builds a separate player with a fresh default PlayerConfig rather than one from the
        // caller.
        return PlayerFactory.create(context, new PlayerConfig());
    }

    public final com.google.android.gms.cast.framework.CastContext getCastContext(Context context) {
        // The Cast framework keeps one shared context per process, so every call returns that same
        // instance.
        final com.google.android.gms.cast.framework.CastContext shared = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context);
        return shared;
    }

    public final SessionFactory createSessionFactory() {
        // Passes this factory and a new ScheduledMetadata to the session factory, so each session
        // factory gets its own ScheduledMetadata instance.
        return new SessionFactory(this, new ScheduledMetadata());
    }

    public final MediaQueueBuilder createPlaylist(List<? extends Source2> list, RemoteControlConfig remoteControlConfig) {
        // The queue builder receives this factory along with the sources and config, so it can
        // obtain further components from the same factory.
        return new MediaQueueBuilder(list, remoteControlConfig, this);
    }

    public final MediaQueueProxy createMediaQueueController(com.google.android.gms.cast.framework.media.MediaQueue mediaQueue, ScopeProvider scopeProvider) {
        // Returns the wrapper typed as its MediaQueueProxy interface, so callers depend only on
        // that interface.
        return new MediaQueueWrapper(mediaQueue, scopeProvider);
    }
}

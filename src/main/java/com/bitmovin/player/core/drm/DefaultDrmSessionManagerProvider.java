/*
 * Picks the DrmSessionManager a source plays with, based on the source's DrmConfig.
 * getDrmSessionManager reads the keep-alive flag: when it is true, it reuses the manager the
 * shared DrmSessionManagerCache holds for that config, or builds one, wraps it in
 * CachedDrmSessionManager and stores it. When it is false, it builds a fresh unwrapped manager on
 * each call. With no DrmConfig, it returns DRM_UNSUPPORTED. createDrmSessionManager chooses the
 * license callback by config type and sets session options from the tweaks config and any offline
 * DRM id. Below API 18 an UnsupportedDrmException is raised and passed on unchecked through
 * sneakyThrow.
 */
package com.bitmovin.player.core.drm;

import android.content.Context;

import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.R;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.Source2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.drm2.DrmLicenseHelper;
import com.bitmovin.player.core.drm3.ClearKeyDrmCallback;
import com.bitmovin.player.core.drm3.MediaDrmProvider;
import com.bitmovin.player.core.mediasource.DownloadEventsKt;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;

public final class DefaultDrmSessionManagerProvider implements DrmSessionManagerProvider {
    private final DrmSessionManagerCache drmSessionManagerCache;
    private final Context context;
    private final ConfigService configService;
    private final EventEmitter2 eventEmitter;

    public DefaultDrmSessionManagerProvider(DrmSessionManagerCache drmSessionManagerCache, Context context, ConfigService configService, EventEmitter2 eventEmitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drmSessionManagerCache, "drmSessionManagerCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configService, "configService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");

        this.drmSessionManagerCache = drmSessionManagerCache;
        this.context = context;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
    }

    private final DefaultDrmSessionManager createDrmSessionManager(Source2 source) throws UnsupportedDrmException {
        MediaDrmCallback drmCallback;
        // Android's MediaDrm API exists from API level 18, so older devices cannot build a manager
        // at all.
        if (EnvironmentUtil.getBuildSdkInt() < 18) {
            throw new UnsupportedDrmException();
        }

        SourceConfig sourceConfig = source.getConfig();
        DrmConfig drmConfig = sourceConfig.getDrmConfig();
        // Only ClearKey and Widevine configs get a callback; any other type, including a null
        // config, ends in UnsupportedDrmException. The Widevine callback uses the app-name user
        // agent and the player's network config. It reports downloads to the source's emitter and
        // routes license warnings through emitSourceWarning.
        if (drmConfig instanceof ClearKeyConfig) {
            drmCallback = new ClearKeyDrmCallback((ClearKeyConfig) drmConfig);
        } else if (drmConfig instanceof WidevineConfig) {
            drmCallback = DrmLicenseHelper.createLicenseCallback(drmConfig, Util.getUserAgent(
                            context,
                            context.getString(R.string.app_name)
                    ),
                    DownloadEventsKt.createDownloadListener(source.getEventEmitter()),
                    configService.getConfig().getNetworkConfig(),
                    (code, message) -> emitSourceWarning(source, code, message)
            );
        } else {
            throw new UnsupportedDrmException();
        }

        // An empty map, so no extra parameters are added to key requests.
        HashMap optionalKeyRequestParameters = new HashMap();
        UUID uuid = com.google.android.exoplayer2.C.UUID_NIL;
        DefaultLoadErrorHandlingPolicy policy = new DefaultLoadErrorHandlingPolicy();
        int[] clearTrackTypes = new int[0];
        // The config's scheme UUID replaces UUID_NIL and is used by both the MediaDrmProvider and
        // the builder.
        uuid = drmConfig.getUuid();

        final MediaDrmProvider drm = new MediaDrmProvider(source.getId(), drmConfig);

        // Fails with NullPointerException here, before any manager is built, if the config yields
        // no UUID.
        Objects.requireNonNull(uuid);
        TweaksConfig tweaksConfig = configService.getConfig().getTweaksConfig();
        // Either tweak turns on DRM sessions for clear content. With both off, clearTrackTypes
        // stays empty and clear tracks play without a session.
        if (tweaksConfig.getUseDrmSessionForClearPeriods() || tweaksConfig.getUseDrmSessionForClearSources()) {
            // Track types (2 and 1) that also use a DRM session for clear content
            clearTrackTypes = new int[2];
            int[] trackTypes = new int[2];
            trackTypes[0] = 2;
            trackTypes[1] = 1;

            // checkArgument throws IllegalArgumentException for any other value. With the fixed
            // values 2 and 1 (ExoPlayer's video and audio track types), it always passes.
            for (int trackType : trackTypes) {
                boolean valid = (trackType == 2 || trackType == 1);
                com.google.android.exoplayer2.util.Assertions.checkArgument(valid);
            }
            System.arraycopy(trackTypes, 0, clearTrackTypes, 0, 2);

        }

        // Several sessions may be open at once, and encrypted samples are not played before keys
        // arrive. An unused session is kept for 300000 ms (five minutes) before it is released.
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, drm).setKeyRequestParameters(optionalKeyRequestParameters)
                .setMultiSession(true).setUseDrmSessionsForClearContent(clearTrackTypes)
                .setPlayClearSamplesWithoutKeys(false).setLoadErrorHandlingPolicy(policy).setSessionKeepaliveMs(300000L).build(drmCallback);

        // For an offline source with a stored DRM id, mode 0
        // (DefaultDrmSessionManager.MODE_PLAYBACK) makes sessions restore that stored license
        // instead of requesting one. This is set before the manager is returned, so before any
        // session is acquired.
        if (sourceConfig instanceof OfflineSourceConfig) {
            byte[] drmId = ((OfflineSourceConfig) sourceConfig).getDrmId();
            if (drmId != null) {
                manager.setMode(0, drmId);
                eventEmitter.emit(new PlayerEvent.Info("Using offline license key for playback."));
            }
        }

        return manager;
    }

    /**
     * License warnings go to the source's own emitter as SourceEvent.Warning, not to the
     * player-wide emitter.
     */
    private static final void emitSourceWarning(Source2 source, SourceWarningCode code, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "$source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        source.getEventEmitter().emit(new SourceEvent.Warning(code, message));
    }

    @Override
    public DrmSessionManager getDrmSessionManager(Source2 source) {
        try {
            DrmSessionManager drmSessionManager;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
            if (EnvironmentUtil.getBuildSdkInt() < 18) {
                throw new UnsupportedDrmException();
            } else {
                DrmConfig drmConfig = source.getConfig().getDrmConfig();
                // Null only when the source has no DrmConfig, which leads to the DRM_UNSUPPORTED
                // branch below.
                Boolean shouldKeepAlive = drmConfig != null ? drmConfig.shouldKeepDrmSessionsAlive() : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(shouldKeepAlive, Boolean.TRUE)) {
                    DrmSessionManager persistedSessionManager = this.drmSessionManagerCache.getSessionManager(drmConfig);
                    // Reports on the player emitter whether the cached manager is reused, in both
                    // cases.
                    this.eventEmitter.emit(new PlayerEvent.Info(persistedSessionManager != null ? "Reusing DRM session." : "No DRM session to reuse, creating new one."));
                    if (persistedSessionManager != null) {
                        drmSessionManager = persistedSessionManager;
                    } else {
                        // putSessionManager prepares the wrapper before storing it, so a reused
                        // manager is already prepared.
                        CachedDrmSessionManager newPersistedSessionManager = new CachedDrmSessionManager(this.createDrmSessionManager(source));
                        this.drmSessionManagerCache.putSessionManager(drmConfig, newPersistedSessionManager);
                        drmSessionManager = newPersistedSessionManager;
                    }
                } else {
                    // A false flag gives a new, unwrapped and uncached manager on every call.
                    drmSessionManager = kotlin.jvm.internal.Intrinsics.areEqual(shouldKeepAlive, Boolean.FALSE)
                            ? (DrmSessionManager) this.createDrmSessionManager(source)
                            : DrmSessionManager.DRM_UNSUPPORTED;
                }

                return drmSessionManager;
            }
        } catch (Throwable throwable) {
            // Passes on the same throwable instance, such as the checked UnsupportedDrmException,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception escapes undeclared. The method never returns normally, and its return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Static entry point for offline playback. It holds process-wide state (the download service
 * class, the offline config and a scope provider) and builds OfflineContentManager instances.
 * createOfflineContentManager wires one event dispatcher, one context holder and the shared scope
 * provider into a content store and a download controller, so both report through the same
 * dispatcher. The download service class is fixed once it is set or first read, and
 * reloadConfiguration sends a new config to that service by intent.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bitmovin.player.api.offline.DrmLicenseInformation;
import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventDispatcher;
import com.bitmovin.player.core.util.IntentFactory;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;
import com.bitmovin.player.offline.service.OfflineDownloadController;

import com.google.android.exoplayer2.util.Util;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineManager {

    /**
     * Created once and shared by every store and controller this class builds.
     */
    private static final ScopeProvider scopeProvider = ScopeProvider.Companion.create();
    private static OfflineConfig offlineConfig = new OfflineConfig();
    /**
     * Null until it is set or first read through getDownloadServiceClass.
     */
    private static Class<? extends BitmovinDownloadService> downloadServiceClass;

    public static final void setDownloadServiceClass(Class<? extends BitmovinDownloadService> cls) {
        Intrinsics.checkNotNullParameter(cls, "downloadServiceClass");
        // Setting the same class again is allowed; a different class after one is set throws
        // IllegalArgumentException.
        if (!(downloadServiceClass == null || Intrinsics.areEqual(downloadServiceClass, cls))) {
            throw new IllegalArgumentException(("Using different download services is not allowed. Already set to " + (downloadServiceClass != null ? downloadServiceClass.getSimpleName() : null)).toString());
        }
        downloadServiceClass = cls;
    }

    public static final OfflineContentManager createOfflineContentManager(SourceConfig sourceConfig, String location, String id, OfflineContentManagerListener offlineContentManagerListener, Context context, ResourceIdentifierCallback resourceIdentifierCallback) {
        SourceConfig sourceConfig2 = sourceConfig;
        String contentLocation = location;
        String contentId = id;
        OfflineContentManagerListener offlineContentManagerListener2 = offlineContentManagerListener;
        Context context2 = context;
        Intrinsics.checkNotNullParameter(sourceConfig2, "sourceConfig");
        Intrinsics.checkNotNullParameter(contentLocation, "location");
        Intrinsics.checkNotNullParameter(contentId, "id");
        Intrinsics.checkNotNullParameter(offlineContentManagerListener2, "listener");
        Intrinsics.checkNotNullParameter(context2, "context");
        // Events from this manager are dispatched on the context's main looper.
        EventDispatcher eventDispatcher = new EventDispatcher(new Handler(context.getMainLooper()));
        // Error forwarding is bound before the store and controller exist, so no error they emit
        // is missed.
        OfflineEventMapper.bindErrorEvents(eventDispatcher, sourceConfig2, offlineContentManagerListener2);
        OfflineContent offlineContent = new OfflineContent(sourceConfig, location, id, resourceIdentifierCallback);
        ContextHolder contextHolder = new ContextHolder(context2);
        ScopeProvider scopeProvider2 = scopeProvider;
        // The store and the controller below share the offline content, listener, dispatcher,
        // context and context holder.
        OfflineContentStore offlineContentStore = new OfflineContentStore(offlineContent, offlineContentManagerListener2, eventDispatcher, context2, contextHolder, scopeProvider2);
        // Reference to the store's license duration lookup, handed to the download controller
        final class RemainingLicenseDurationReference extends FunctionReferenceImpl implements Function1 {
            /**
             * Binds the reference to the given store, so invoke calls that store's
             * getRemainingOfflineLicenseDuration with the license bytes.
             */
            public RemainingLicenseDurationReference(Object store) {
                super(1, store, OfflineContentStore.class, "getRemainingOfflineLicenseDuration",
                        "getRemainingOfflineLicenseDuration([B)Lcom/bitmovin/player/api/offline/DrmLicenseInformation;",
                        0);
            }

            @Override
            public final DrmLicenseInformation invoke(Object license) {
                return ((OfflineContentStore) receiver).getRemainingOfflineLicenseDuration((byte[]) license);
            }
        }
        return new OfflineContentManagerImpl(offlineContentStore, new OfflineDownloadController(offlineContent, offlineContentManagerListener2, eventDispatcher, context2, getDownloadServiceClass(), contextHolder, new RemainingLicenseDurationReference(offlineContentStore), scopeProvider2), eventDispatcher);
    }

    public static final Class<? extends BitmovinDownloadService> getDownloadServiceClass() {
        Class<? extends BitmovinDownloadService> serviceClass = downloadServiceClass;
        if (serviceClass != null) {
            return serviceClass;
        }
        // With nothing set, BitmovinDownloadService is stored as well as returned, so a later
        // setDownloadServiceClass with a different class throws.
        Class<? extends BitmovinDownloadService> defaultClass = BitmovinDownloadService.class;
        downloadServiceClass = BitmovinDownloadService.class;
        return defaultClass;
    }

    public static final void reloadConfiguration(Context context, OfflineConfig newConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(newConfig, "offlineConfig");
        // The static config is replaced before the service is told to reload.
        offlineConfig = newConfig;
        Intent intent = IntentFactory.getInstance().createIntent(context, getDownloadServiceClass());
        intent.setAction("com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION");
        intent.putExtra("foreground", true);
        // The intent targets the class from getDownloadServiceClass, which may fix the default as
        // a side effect. Util.startForegroundService uses startForegroundService on API 26 and
        // above and startService below that.
        Util.startForegroundService(context, intent);
    }

    public static final OfflineConfig getOfflineConfig() {
        return offlineConfig;
    }
}

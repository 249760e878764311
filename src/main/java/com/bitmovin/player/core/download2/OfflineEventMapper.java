/*
 * Turns internal offline error events into the public error types and routes them to an
 * OfflineContentManagerListener. bindErrorEvents registers a handler on an event emitter; each
 * OfflineEvent.Error emitted there is converted by mapError and passed to the listener together
 * with the bound source config.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.event.ErrorEvent;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.OfflineErrorEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.EventEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OfflineEventMapper {

    private static final ErrorEvent convertOfflineError(ErrorEvent errorEvent) {
        // Only OfflineEvent.Error is converted; any other error event is returned unchanged.
        if (errorEvent instanceof OfflineEvent.Error) {
            OfflineEvent.Error error = (OfflineEvent.Error) errorEvent;
            OfflineErrorCode code = error.getCode();
            // The two DRM codes become source errors with the matching SourceErrorCode; for
            // example, DrmGeneral becomes SourceEvent.Error(SourceErrorCode.DrmGeneral). Every
            // other code becomes an OfflineErrorEvent with the same code. Message and data carry
            // over in all three cases.
            switch (code) {
                case DrmGeneral:
                    errorEvent = new SourceEvent.Error(SourceErrorCode.DrmGeneral, errorEvent.getMessage(), errorEvent.getData());
                    break;
                case DrmUnsupported:
                    errorEvent = new SourceEvent.Error(SourceErrorCode.DrmUnsupported, errorEvent.getMessage(), errorEvent.getData());
                    break;
                default:
                    errorEvent = new OfflineErrorEvent(error.getCode(), errorEvent.getMessage(), errorEvent.getData());
                    break;
            }
        }
        return errorEvent;
    }

    public static final void bindErrorEvents(EventEmitter eventEmitter, SourceConfig sourceConfig, OfflineContentManagerListener offlineContentManagerListener) {
        Intrinsics.checkNotNullParameter(eventEmitter, "<this>");
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(offlineContentManagerListener, "listener");
        // Forwards offline errors to the listener as their public event type
        final class ErrorForwarder extends Lambda implements Function1 {
            public ErrorForwarder() {
                super(1);
            }

            public final void forward(OfflineEvent.Error it) {
                offlineContentManagerListener.onError(sourceConfig, mapError(it));
            }

            @Override
            public Object invoke(Object o) {
                forward((OfflineEvent.Error) o);
                return Unit.INSTANCE;
            }
        }
        // The handler is registered for OfflineEvent.Error only, so other events on this emitter
        // never reach the listener.
        eventEmitter.on(Reflection.getOrCreateKotlinClass(OfflineEvent.Error.class), new ErrorForwarder());
    }

    public static final ErrorEvent mapError(ErrorEvent errorEvent) {
        return convertOfflineError(errorEvent);
    }
}

/*
 * Builds an anonymous EventEmitter3 that closes over two emitters. Its emit sends each source
 * event to the source emitter and then to the player emitter. Every form of on, next and off,
 * whether Kotlin or Java, goes to the source emitter alone. A second, parameterless provideValue
 * supplies the DASH base URL exclusion list.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventEmitter3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The module that provides a source's emitter: the source's parts emit to the source's listeners
 * and to the player's; listeners subscribe on the source.
 */
public final class SharedModule {
    public static final SharedModule instance = new SharedModule();

    private SharedModule() {
    }

    public EventEmitter3 provideValue(EventEmitter sourceEmitter, EventEmitter2 playerEmitter) {
        return new EventEmitter3() {
            @Override
            public void emit(SourceEvent event) {
                // Source listeners get each event before the player emitter receives it.
                sourceEmitter.emit(event);
                playerEmitter.emit(event);
            }

            @Override
            public <T extends SourceEvent> void on(KClass<T> eventClass, Function1<? super T, Unit> action) {
                // The player emitter never receives subscriptions, so listeners added here hear
                // only what reaches the source emitter.
                sourceEmitter.on(eventClass, action);
            }

            @Override
            public <T extends SourceEvent> void on(Class<T> eventClass, EventListener<? super T> eventListener) {
                sourceEmitter.on(eventClass, eventListener);
            }

            @Override
            public <T extends SourceEvent> void next(KClass<T> eventClass, Function1<? super T, Unit> action) {
                sourceEmitter.next(eventClass, action);
            }

            @Override
            public <T extends SourceEvent> void next(Class<T> eventClass, EventListener<? super T> eventListener) {
                sourceEmitter.next(eventClass, eventListener);
            }

            @Override
            public <T extends SourceEvent> void off(KClass<T> eventClass, Function1<? super T, Unit> action) {
                sourceEmitter.off(eventClass, action);
            }

            @Override
            public <T extends SourceEvent> void off(Class<T> eventClass, EventListener<? super T> eventListener) {
                sourceEmitter.off(eventClass, eventListener);
            }

            // Removing by action alone likewise touches only the source emitter, which is the only
            // one that holds listeners added through this wrapper.
            @Override
            public <T extends SourceEvent> void off(Function1<? super T, Unit> action) {
                sourceEmitter.off(action);
            }

            @Override
            public <T extends SourceEvent> void off(EventListener<? super T> eventListener) {
                sourceEmitter.off(eventListener);
            }
        };
    }

    /** The DASH sources' shared list of excluded base URLs: a new, empty one. */
    public com.google.android.exoplayer2.source.dash.BaseUrlExclusionList provideValue() {
        // This is told apart from the emitter provider only by its empty parameter list and its
        // return type.
        return new com.google.android.exoplayer2.source.dash.BaseUrlExclusionList();
    }
}

/*
 * Holds the current VrRenderer and reports each replacement to one optional listener. The renderer
 * lives in a VrRendererObserver delegate. setRenderer stores the new value through it, and its
 * afterChange hook then calls the listener with the old and the new renderer. The initial renderer
 * from the constructor is set without a notification.
 */
package com.bitmovin.player.core.vr;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import com.bitmovin.player.api.vr.VrRenderer;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class VrRendererHolder {
    /**
     * Property metadata passed to the delegate on every get and set; index 0 is the renderer
     * property.
     */
    public static final KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.mutableProperty1(new MutablePropertyReference1Impl(VrRendererHolder.class, "renderer", "getRenderer()Lcom/bitmovin/player/api/vr/VrRenderer;", 0))};
    /**
     * Only one listener is kept. Setting another replaces it, and setting null turns notifications
     * off.
     */
    private Function2<? super VrRenderer, ? super VrRenderer, Unit> rendererChangeListener;
    private final ReadWriteProperty rendererDelegate;

    public VrRendererHolder(VrRenderer renderer) {
        this.rendererDelegate = new VrRendererObserver(renderer, this);
    }

    public final VrRenderer getRenderer() {
        return (VrRenderer) this.rendererDelegate.getValue(this, delegatedProperties[0]);
    }

    public final Function2<VrRenderer, VrRenderer, Unit> getRendererChangeListener() {
        return (Function2<VrRenderer, VrRenderer, Unit>) this.rendererChangeListener;
    }

    /**
     * The listener runs after the value is stored, even when the same renderer is set again, since
     * afterChange does not compare the old and new values.
     */
    public final void setRenderer(VrRenderer vrRenderer) {
        this.rendererDelegate.setValue(this, delegatedProperties[0], vrRenderer);
    }

    public final void setRendererChangeListener(Function2<? super VrRenderer, ? super VrRenderer, Unit> listener) {
        this.rendererChangeListener = listener;
    }

    // Notifies the holder's change listener with the old and the new renderer.
    public static final class VrRendererObserver extends ObservableProperty {
        public final VrRendererHolder holder;

        public VrRendererObserver(Object initialValue, VrRendererHolder holder) {
            super(initialValue);
            this.holder = holder;
        }

        @Override // bp.ObservableProperty
        public void afterChange(KProperty property, Object oldValue, Object newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            VrRenderer newRenderer = (VrRenderer) newValue;
            VrRenderer oldRenderer = (VrRenderer) oldValue;
            // The listener is read at change time, so a listener set later still receives the
            // changes that follow.
            Function2<VrRenderer, VrRenderer, Unit> rendererChangeListener = this.holder.getRendererChangeListener();
            if (rendererChangeListener != null) {
                rendererChangeListener.invoke(oldRenderer, newRenderer);
            }
        }
    }
}

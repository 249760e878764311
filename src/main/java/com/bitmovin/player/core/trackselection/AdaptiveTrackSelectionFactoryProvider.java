/*
 * Dagger factory that returns a new OverridableAdaptiveTrackSelection.Factory on every get(),
 * while the provider itself is one shared instance held by the nested holder class. Every
 * getInstance() call therefore returns that same provider object.
 */
package com.bitmovin.player.core.trackselection;

public final class AdaptiveTrackSelectionFactoryProvider implements dagger.internal.Factory<OverridableAdaptiveTrackSelection.Factory> {
    public static AdaptiveTrackSelectionFactoryProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static OverridableAdaptiveTrackSelection.Factory newFactory() {
        return new OverridableAdaptiveTrackSelection.Factory();
    }

    @Override
    public OverridableAdaptiveTrackSelection.Factory get() {
        return newFactory();
    }

    public static final class InstanceHolder {
        private static final AdaptiveTrackSelectionFactoryProvider INSTANCE = new AdaptiveTrackSelectionFactoryProvider();

        public static AdaptiveTrackSelectionFactoryProvider getInstance() {
            return INSTANCE;
        }
    }
}

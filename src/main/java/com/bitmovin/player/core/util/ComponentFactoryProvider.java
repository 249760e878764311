/*
 * Supplies ComponentFactory instances for dependency injection. The provider itself is a singleton
 * held in InstanceHolder, while get() builds a new factory on every call.
 */
package com.bitmovin.player.core.util;

public final class ComponentFactoryProvider implements dagger.internal.Factory<ComponentFactory> {

    public static final class InstanceHolder {

        private static final ComponentFactoryProvider INSTANCE = new ComponentFactoryProvider();

        public static ComponentFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static ComponentFactoryProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ComponentFactory createComponentFactory() {
        return new ComponentFactory();
    }

    @Override
    public ComponentFactory get() {
        return createComponentFactory();
    }
}

/*
 * Dagger factory that returns a new State on every get, while the factory itself is one shared
 * instance.
 */
package com.bitmovin.player.core.ads;

import dagger.internal.Factory;

public final class DefaultStateFactory implements Factory<State> {

    public static State createState() {
        return new State();
    }

    public static DefaultStateFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public State get() {
        return createState();
    }

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first used, so getInstance returns this same object
         * on every call.
         */
        private static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

        public static DefaultStateFactory getInstance() {
            return INSTANCE;
        }
    }
}

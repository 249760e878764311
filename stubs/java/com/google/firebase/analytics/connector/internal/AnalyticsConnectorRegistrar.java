// A stand-in for Firebase Analytics' connector registrar (play-services-measurement-api), which is not
// served. Its component factory hands out a connector that keeps the container it was made from.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {}

    public static Object lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container);
    }

    static final class Connector {
        final ComponentContainer container;

        Connector(ComponentContainer container) {
            this.container = container;
        }
    }
}

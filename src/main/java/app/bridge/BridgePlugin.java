package app.bridge;

import core.LifecycleComponent;

/**
 * Bridge plugins add nothing beyond LifecycleComponent.
 */
public interface BridgePlugin extends LifecycleComponent {}

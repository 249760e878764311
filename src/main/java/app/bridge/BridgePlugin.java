/*
 * Marks lifecycle components that act as bridge plugins, adding no members.
 */
package app.bridge;

import tv.ixlelor.easelivesdk.core.LifecycleComponent;

public interface BridgePlugin extends LifecycleComponent {}

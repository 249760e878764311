/*
 * Plugin type built on LifecycleComponent; ViewPlugin implements it.
 */
package it;

import tv.ixlelor.easelivesdk.core.LifecycleComponent;

public interface Plugin2 extends LifecycleComponent {
}

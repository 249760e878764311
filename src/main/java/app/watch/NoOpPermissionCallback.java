/*
 * Permission result listener whose granted and denied callbacks both do nothing.
 */
package app.watch;

import permission.PermissionManager;

public final class NoOpPermissionCallback implements PermissionManager.ResultListener {
    @Override
    public final void onDenied() {
    }

    @Override
    public final void onGranted() {
    }
}

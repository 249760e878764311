/*
 * Listener that, on a result, starts a location permission request through the view model's
 * PermissionManager. It marks LOCATION as the current type and registers a NoOpPermissionCallback
 * under it. It then either posts the location rationale or completes at once, depending on whether
 * the application context already holds the permission.
 */
package app.watch;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import permission.PermissionManager;
import permission.PermissionType;
import permission.ResultHolder;

import java.util.Objects;

public final class LocationPermissionCallback implements ResultHolder.Listener {
    public final WatchViewModel viewModel;

    public LocationPermissionCallback(WatchViewModel watchViewModel) {
        this.viewModel = watchViewModel;
    }

    @Override // permission.ResultHolder.Listener
    public final void onResult() {
        PermissionManager dataStore = this.viewModel.getDataStore();
        // The permission check below runs against the application context, not an activity.
        Context applicationContext = this.viewModel.appContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationBase.applicationContext");
        final PermissionType permissionType = PermissionType.LOCATION;
        final NoOpPermissionCallback noOpPermissionCallback = new NoOpPermissionCallback();
        Objects.requireNonNull(dataStore);
        Intrinsics.checkNotNullParameter(permissionType, "permission");
        dataStore.currentType = permissionType;
        // currentType and the listener entry are set before the check, so both are already in
        // place on either branch.
        dataStore.listeners.put(permissionType, noOpPermissionCallback);
        // Ask for the permission only when it has not been granted yet
        if (androidx.core.content.ContextCompat.checkSelfPermission(applicationContext, permissionType.getPermissionName()) != 0) {
            // Not granted: publishes the LOCATION rationale through latestResult for its
            // observers.
            dataStore.latestResult.setValue(permissionType.getRationale());
        } else {
            // Already granted: completionSource is set to null, and no rationale is posted.
            dataStore.completionSource.setValue(null);
        }
    }
}

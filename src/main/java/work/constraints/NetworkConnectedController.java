/*
 * Constraint for work specs whose requiredNetworkType is 3, or 6 on API level 30 or higher. A
 * network state counts as met only when it is connected and not metered.
 */
package work.constraints;

import android.os.Build;

import model.BaseViewModel;

import tracking.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkConnectedController extends ConstraintController {
    @Override
    public final boolean isValueConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        return !state.isConnected || state.isMetered;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        int networkType = workSpec.constraints.requiredNetworkType;
        // Below API level 30, specs with type 6 are not candidates here.
        if (networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6)) {
            return true;
        } else {
            return false;
        }
    }

    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
    }
}

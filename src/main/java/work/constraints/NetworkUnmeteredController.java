/*
 * Constraint for work specs whose requiredNetworkType is 2. A network state counts as met only
 * when it is both connected and validated.
 */
package work.constraints;

import model.BaseViewModel;

import tracking.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkUnmeteredController extends ConstraintController {
    @Override
    public final boolean isValueConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        return !state.isConnected || !state.isValidated;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        return workSpec.constraints.requiredNetworkType == 2;
    }

    public NetworkUnmeteredController(ConstraintTracker tracker) {
        super(tracker);
    }
}

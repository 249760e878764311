/*
 * Constraint for work specs whose requiredNetworkType is 5. A network state counts as met only
 * when it is connected and metered; a disconnected or unmetered state is constrained.
 */
package work.constraints;

import logging.Logger;

import model.BaseViewModel;

import tracking.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {
    static {
        String tag = Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        return !state.isConnected || !state.isMetered;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }
}

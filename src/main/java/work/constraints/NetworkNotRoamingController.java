/*
 * Constraint for work specs whose requiredNetworkType is 4. A network state counts as met only
 * when it is connected and isNotRoaming is true; otherwise the specs are reported as not met.
 */
package work.constraints;

import logging.Logger;

import model.BaseViewModel;

import tracking.NetworkState;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        String tag = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean isValueConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        return !state.isConnected || !state.isNotRoaming;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }
}

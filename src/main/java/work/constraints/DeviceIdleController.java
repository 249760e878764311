/*
 * Constraint for work specs with requiresDeviceIdle set; the tracked Boolean false counts as
 * constrained and true as met.
 */
package work.constraints;

import model.BaseViewModel;

import trackers.ConstraintTracker;

public final class DeviceIdleController extends ConstraintController {
    @Override
    public final boolean isValueConstrained(Object bool) {
        return !(Boolean) bool;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        return workSpec.constraints.requiresDeviceIdle;
    }

    public DeviceIdleController(ConstraintTracker tracker) {
        super(tracker);
    }
}

/*
 * Constraint for work specs with requiresBatteryNotLow set; the tracked Boolean false counts as
 * constrained and true as met.
 */
package work.constraints;

import trackers.ConstraintTracker;

import model.BaseViewModel;

public final class BatteryNotLowController extends ConstraintController {
    @Override
    public final boolean isValueConstrained(Object bool) {
        return !(Boolean) bool;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    public BatteryNotLowController(ConstraintTracker tracker) {
        super(tracker);
    }
}

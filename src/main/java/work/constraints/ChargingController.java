/*
 * Constraint for work specs with requiresCharging set; the tracked Boolean false counts as
 * constrained and true as met.
 */
package work.constraints;

import trackers.BatteryChargingTracker;

import model.BaseViewModel;

public final class ChargingController extends ConstraintController {
    @Override
    public final boolean isValueConstrained(Object bool) {
        // Never reached with null, since notifyListener treats null as not met before calling
        // this.
        return !(Boolean) bool;
    }

    @Override
    public final boolean isWorkSpecCandidate(BaseViewModel workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    public ChargingController(BatteryChargingTracker batteryChargingController) {
        super(batteryChargingController);
    }
}

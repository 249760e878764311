/*
 * ViewModelBase subclass with no state or behavior of its own; the constructor passes the
 * Application to the base and then null-checks it.
 */
package app.rewards;

import android.app.Application;

import app.base.ViewModelBase;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsViewModel extends ViewModelBase {
    public RewardsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}

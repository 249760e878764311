/*
 * A view model that keeps a Bundle of saved state. The bundle starts out empty and can be replaced
 * through the public field.
 */
package app.viewmodel2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BundleViewModel extends AndroidViewModel {
    public Bundle savedState;

    public BundleViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Starts as an empty bundle, so readers never see null unless the field is replaced with
        // null.
        this.savedState = new Bundle();
    }
}

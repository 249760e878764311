package app.viewmodel2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import zo.k_2;

public final class BundleViewModel extends AndroidViewModel {
    /**
     * Starts as an empty Bundle. The field is public and reassignable.
     */
    public Bundle savedState;

    public BundleViewModel(Application application) {
        super(application);
        k_2.f(application, "application");
        this.savedState = new Bundle();
    }
}

/*
 * Abstract binding base that exposes a layout's bottom navigation bar and loading indicator as
 * public fields. It observes no fields, so the base constructor gets a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solmenia.common.uielements.LoadingProgress;

public abstract class MainNavBaseBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final LoadingProgress loadingProgress;

    public MainNavBaseBinding(Object obj, View view, BottomNavigationView bottomNavigationView, LoadingProgress loadingProgress2) {
        super(obj, view, 0);
        this.bottomNavigation = bottomNavigationView;
        this.loadingProgress = loadingProgress2;
    }
}

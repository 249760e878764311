/*
 * Handles a boolean result on the registration screen. On true it asks the view model's state
 * holder to show the location permission dialog with the fragment's context, and on false it does
 * nothing.
 */
package app.registerwithemail.coroutines;

import android.content.Context;

import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HandleBooleanResult extends Lambda implements Function1 {
    public final RegisterWithEmailFragment fragment;

    public HandleBooleanResult(RegisterWithEmailFragment registerWithEmailFragment) {
        super(1);
        this.fragment = registerWithEmailFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean result = (Boolean) o;
        if (result) {
            RegisterWithEmailViewModel viewModel = this.fragment.getViewModel();
            // requireContext throws if the fragment is no longer attached when the result arrives.
            Context context = this.fragment.requireContext();
            viewModel.stateHolder.showLocationPermissionDialog(context);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback for a PermissionRationale that forwards it to the fragment's onRationaleRequired at
 * most once. A flag in the user's shared preferences records the first time; the flag is checked
 * and set before forwarding, so later emissions are dropped while the flag stays true.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import app.account.UserPreferences;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import permission.PermissionRationale;

public final class LocationPromptResultHandler extends Lambda implements Function1 {
    public final FragmentBase<ViewDataBinding> fragment;

    public LocationPromptResultHandler(FragmentBase<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        PermissionRationale it = (PermissionRationale)object;

        Context ctx = this.fragment.requireContext();
        // The flag defaults to false when absent, so the first emission on a fresh install passes
        // the check.
        String never_show_location_prompt = "LOCATION_MAY_BE_LATER_SEEN";
        Lazy prefs = new UserPreferences(ctx).sharedPrefs;

        // Example: first emission reads false, writes true and forwards; a second emission reads
        // true and returns without action.
        if (!((SharedPreferences) prefs.getValue()).getBoolean(never_show_location_prompt, false)) {
            Context editContext = this.fragment.requireContext();
            Lazy editPrefs = new UserPreferences(editContext).sharedPrefs;
            SharedPreferences sharedPref = (SharedPreferences) editPrefs.getValue();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(never_show_location_prompt, true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so an emission right after this already sees true.
            editor.apply();

            FragmentBase<ViewDataBinding> target = this.fragment;
            target.onRationaleRequired(it);
        }
        return Unit.INSTANCE;
    }
}

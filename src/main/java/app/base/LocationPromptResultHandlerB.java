/*
 * Same once-only rationale callback as LocationPromptResultHandler for a FragmentBase. It reads
 * the flag from the user's shared preferences, and only when the flag is unset does it set it and
 * hand the rationale to onRationaleRequired. Any later value is ignored until the flag is cleared
 * elsewhere.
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

public final class LocationPromptResultHandlerB extends Lambda implements Function1 {
    public final FragmentBase<ViewDataBinding> fragment;

    public LocationPromptResultHandlerB(FragmentBase<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The unchecked cast throws ClassCastException if the stream emits anything other than a
        // PermissionRationale.
        PermissionRationale rationale = (PermissionRationale)object;

        Context ctx = this.fragment.requireContext();
        String never_show_location_prompt = "LOCATION_MAY_BE_LATER_SEEN";
        Lazy prefs = new UserPreferences(ctx).sharedPrefs;

        // A missing key reads as false, so only the first value after the flag is cleared gets
        // through.
        if (!((SharedPreferences) prefs.getValue()).getBoolean(never_show_location_prompt, false)) {
            Context editContext = this.fragment.requireContext();
            Lazy editPrefs = new UserPreferences(editContext).sharedPrefs;
            SharedPreferences sharedPref = (SharedPreferences) editPrefs.getValue();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(never_show_location_prompt, true);
            // Stored before forwarding, so a re-entrant emission during onRationaleRequired finds
            // the flag already set.
            editor.apply();

            FragmentBase<ViewDataBinding> target = this.fragment;
            target.onRationaleRequired(rationale);
        }

        return Unit.INSTANCE;
    }
}

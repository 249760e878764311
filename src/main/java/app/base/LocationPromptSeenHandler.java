/*
 * Callback observed on the data store's resultFlow by BaseBindingFragment. On a
 * PermissionRationale value it checks a flag in the user's shared preferences and, if the flag is
 * unset, sets it. The flag is shared with the other location prompt handlers, so a value handled
 * here also stops them from forwarding later ones.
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

import java.util.Objects;

import permission.PermissionRationale;

public final class LocationPromptSeenHandler extends Lambda implements Function1 {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public LocationPromptSeenHandler(BaseBindingFragment<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast requires every emitted value to be a PermissionRationale, even though the value
        // itself is not used afterwards.
        PermissionRationale it = (PermissionRationale)object;

        Context ctx = this.fragment.requireContext();
        String never_show_location_prompt = "LOCATION_MAY_BE_LATER_SEEN";
        Lazy prefs = new UserPreferences(ctx).sharedPrefs;

        // Absent key reads as false; example: first value stores true, and every later value finds
        // true and does nothing.
        if (!((SharedPreferences) prefs.getValue()).getBoolean(never_show_location_prompt, false)) {
            Context editContext = this.fragment.requireContext();
            Lazy editPrefs = new UserPreferences(editContext).sharedPrefs;
            SharedPreferences sharedPref = (SharedPreferences) editPrefs.getValue();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(never_show_location_prompt, true);
            // apply makes the new value visible to later reads in this process right away, before
            // the disk write finishes.
            editor.apply();

            BaseBindingFragment<ViewDataBinding> target = this.fragment;
            Objects.requireNonNull(target);
        }
        return Unit.INSTANCE;
    }
}

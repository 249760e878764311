/*
 * Callback observed on the cache store's flow by BaseBindingFragment, with the same behavior as
 * LocationPromptSeenHandler. A PermissionRationale value sets the shared location prompt flag in
 * the user's preferences only when it is not already set. Because the key is shared, whichever
 * handler runs first consumes the flag for all of them.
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

public final class LocationPromptSeenHandlerB extends Lambda implements Function1 {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public LocationPromptSeenHandlerB(BaseBindingFragment<ViewDataBinding> fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The value is cast but not used further; a value of another type throws
        // ClassCastException.
        PermissionRationale it = (PermissionRationale)object;

        Context ctx = this.fragment.requireContext();
        String never_show_location_prompt = "LOCATION_MAY_BE_LATER_SEEN";
        Lazy prefs = new UserPreferences(ctx).sharedPrefs;

        // The default false means the flag counts as unset until one of the handlers stores it.
        if (!((SharedPreferences) prefs.getValue()).getBoolean(never_show_location_prompt, false)) {
            Context editContext = this.fragment.requireContext();
            Lazy editPrefs = new UserPreferences(editContext).sharedPrefs;
            SharedPreferences sharedPref = (SharedPreferences) editPrefs.getValue();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(never_show_location_prompt, true);
            // After this, reads through any UserPreferences instance in this process return true.
            editor.apply();

            BaseBindingFragment<ViewDataBinding> target = this.fragment;
            Objects.requireNonNull(target);
        }

        return Unit.INSTANCE;
    }
}

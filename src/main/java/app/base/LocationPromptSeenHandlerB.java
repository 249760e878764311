package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.u0_2;
import androidx.databinding.ViewDataBinding;

import util.ContextUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import permission.PermissionRationale;

/**
 * Same flow as LocationPromptSeenHandler, registered for the cache store's location prompt events.
 * Both share one preference key.
 */
public final class LocationPromptSeenHandlerB extends Lambda implements Function1 {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public LocationPromptSeenHandlerB(BaseBindingFragment<ViewDataBinding> fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        PermissionRationale it = (PermissionRationale)object;

        Context ctx = this.fragment.requireContext();
        String never_show_location_prompt = "LOCATION_MAY_BE_LATER_SEEN";
        Lazy prefs = u0_2.d(ctx, "requireContext()", ctx);
        ContextUtils.initAnalytics(ctx);

        // A missing key reads as false, so only the first event, from either source, writes.
        if (!((SharedPreferences)((mo.n_2)prefs).getValue()).getBoolean(never_show_location_prompt, false)) {
            Context editContext = this.fragment.requireContext();
            Lazy editPrefs = u0_2.d(editContext, "requireContext()", editContext);
            ContextUtils.initAnalytics(editContext);
            SharedPreferences sharedPref = (SharedPreferences) ((mo.n_2) editPrefs).getValue();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(never_show_location_prompt, true);
            // apply is asynchronous, but the in-memory value updates immediately, so repeated
            // events skip this branch.
            editor.apply();

            BaseBindingFragment<ViewDataBinding> target = this.fragment;
            // Only a null check. No rationale is shown for BaseBindingFragment hosts.
            Objects.requireNonNull(target);
        }

        return Unit.INSTANCE;
    }
}

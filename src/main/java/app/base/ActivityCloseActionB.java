/*
 * Same activity callback as ActivityCloseAction, but bound to a FragmentBase: the emitted value is
 * ignored, and onReady runs only when the host activity is an ActivityBase.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityCloseActionB extends Lambda implements Function1 {
    public final FragmentBase<ViewDataBinding> fragment;

    public ActivityCloseActionB(FragmentBase<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Throws IllegalStateException when the fragment has no attached activity.
        FragmentActivity activity = this.fragment.requireActivity();
        ActivityBase base = activity instanceof ActivityBase ? (ActivityBase)activity : null;
        if (base != null) {
            base.onReady();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Callback that ignores its argument, looks up the fragment's host activity and calls onReady on
 * it when that activity is an ActivityBase. BaseBindingFragment wraps it in a LambdaObserver on
 * its view model's logoutEvents.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityCloseAction extends Lambda implements Function1 {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public ActivityCloseAction(BaseBindingFragment<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // requireActivity throws IllegalStateException if the fragment is detached.
        FragmentActivity activity = this.fragment.requireActivity();
        // Any other host activity type gives null here, so nothing is called.
        ActivityBase base = activity instanceof ActivityBase ? (ActivityBase)activity : null;
        if (base != null) {
            base.onReady();
        }

        return Unit.INSTANCE;
    }
}

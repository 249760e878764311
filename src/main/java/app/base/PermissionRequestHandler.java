/*
 * Callback on the data store's completionFlow that ignores the emitted value and asks the view
 * model's data store to request permissions for the bound BaseBindingFragment.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandler extends Lambda implements Function1 {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public PermissionRequestHandler(BaseBindingFragment<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Passing the fragment lets the permission result come back through
        // BaseBindingFragment.onRequestPermissionsResult.
        this.fragment.getViewModel().getDataStore().requestPermissions(this.fragment);
        return Unit.INSTANCE;
    }
}

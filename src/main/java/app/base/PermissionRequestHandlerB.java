/*
 * FragmentBase counterpart of PermissionRequestHandler: every emitted value, whatever it is,
 * triggers a permission request through the view model's data store.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestHandlerB extends Lambda implements Function1 {
    public final FragmentBase<ViewDataBinding> fragment;

    public PermissionRequestHandlerB(FragmentBase<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The fragment is handed over so the request is made on its behalf.
        this.fragment.getViewModel().getDataStore().requestPermissions(this.fragment);
        return Unit.INSTANCE;
    }
}

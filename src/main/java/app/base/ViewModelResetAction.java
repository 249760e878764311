/*
 * Zero-argument callback that resets the state of the bound fragment's view model and returns
 * Unit.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public ViewModelResetAction(BaseBindingFragment<ViewDataBinding> fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // getViewModel is called on each run, so the reset targets whatever view model the
        // fragment returns at that moment.
        this.fragment.getViewModel().resetState();
        return Unit.INSTANCE;
    }
}

package app.base;

import androidx.databinding.ViewDataBinding;

import app.subscription.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows an error state of a BaseBindingFragment's view model in a dialog; its button resets the
 * state (ViewModelResetAction). Other states are ignored.
 */
public final class ErrorStateHandler extends Lambda implements Function1 {
    public final BaseBindingFragment<ViewDataBinding> fragment;

    public ErrorStateHandler(BaseBindingFragment<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ViewModelBase.UiState state = (ViewModelBase.UiState) object;
        if (state.isErrorState && this.fragment.isAdded()) {
            DialogUtils.showDialog(this.fragment.requireContext(),
                    state.title == null ? "" : state.title,
                    state.message == null ? "" : state.message,
                    new ViewModelResetAction(this.fragment));
        }
        return Unit.INSTANCE;
    }
}

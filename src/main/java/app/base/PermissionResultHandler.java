package app.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a UiState to the fragment. Loading follows isErrorState, and showError runs only when
 * isDisplayed is set.
 */
public final class PermissionResultHandler extends Lambda implements Function1 {
    public final FragmentBase<ViewDataBinding> fragment;

    public PermissionResultHandler(FragmentBase<ViewDataBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ViewModelBase.UiState it = (ViewModelBase.UiState) object;

        // Set on every state, so a later state with isErrorState false clears loading.
        this.fragment.setLoading(it.isErrorState);
        if (it.isDisplayed) {
            this.fragment.showError(it);
        }

        return Unit.INSTANCE;
    }
}

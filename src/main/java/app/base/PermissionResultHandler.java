package app.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a UiState to the fragment. Loading follows isLoading, and showError runs only for an
 * error state.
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

        // Set on every state, so a later state that is not loading clears loading.
        this.fragment.setLoading(it.isLoading);
        if (it.isErrorState) {
            this.fragment.showError(it);
        }

        return Unit.INSTANCE;
    }
}

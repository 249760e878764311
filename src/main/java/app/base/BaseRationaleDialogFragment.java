/*
 * Dialog fragment base that inflates the shared custom rationale layout with data binding and
 * binds the rationale view model into it. On start it reports an optional analytics state, and it
 * offers a loading toggle that forwards to the main activity. The binding lives from onCreateView
 * until onDestroyView, where it is unbound and dropped.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.analytics3.AnalyticsTracker;
import app.permissions.rationale.PermissionRationaleFragment;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRationaleDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    /**
     * Left null unless a subclass sets it; onStart reports it only when it is non-null, so it must
     * be set before the dialog starts.
     */
    public AnalyticsUiStates analyticsState;

    public final int layoutId;

    public T binding;

    public BaseRationaleDialogFragment() {
        // The layout is fixed for all subclasses, unlike BaseBindingFragment, which takes the id
        // in its constructor.
        this.layoutId = R.layout.custom_rationale_dialog_fragment;
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the dialog framework places the returned view.
        T t = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding = t;
        Intrinsics.checkNotNull(t);
        t.setLifecycleOwner(getViewLifecycleOwner());

        T t2 = binding;
        Intrinsics.checkNotNull(t2);

        // The layout's variable 11 receives the rationale view model
        PermissionRationaleFragment fragment = (PermissionRationaleFragment) this;
        t2.setVariable(11, fragment.getViewModel());

        T t3 = binding;
        Intrinsics.checkNotNull(t3);
        View rootView = t3.getRoot();

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        T t = binding;
        if (t != null) {
            t.unbind();
        }
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The field is read once, so the null check and the tracking call see the same value.
        final AnalyticsUiStates state = analyticsState;
        if (state != null) {
            AnalyticsTracker.INSTANCE.trackState(getContext(), state);
        }
    }

    public void setLoading(boolean isLoading) {
        // Host activities of any other type, and a null activity while detached, make this a
        // no-op.
        if (getActivity() instanceof com.solmenia.mobile.ui.main.MainActivity) {
            ((com.solmenia.mobile.ui.main.MainActivity) getActivity()).setLoading(isLoading);
        }
    }
}

/*
 * Shows the subscription-unavailable screen. It gives its three text views LinkMovementMethod so
 * their link spans respond to taps, and wires four LocationViewModel events to handlers for the
 * view's lifetime. The view model comes lazily from UnavailableViewModelInitializer and is scoped
 * to this fragment.
 */
package com.solmenia.mobile.ui.main.subscription.location;

import android.text.method.LinkMovementMethod;
import android.view.View;

import app.base.FragmentBase;
import app.databinding.ToolbarBindingBase;
import location.LocationViewModel;

import com.solmenia.mobile.R;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUnavailableFragment extends FragmentBase<ToolbarBindingBase> {
    /**
     * Resolved on the first getViewModel call, which needs the fragment attached because the
     * factory calls requireActivity.
     */
    public final Lazy viewModelLazy = (Lazy) LazyKt.lazy(new UnavailableViewModelInitializer(new UnavailableFragmentProvider(this), this));

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ToolbarBindingBase) getBinding()).subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        ((ToolbarBindingBase) getBinding()).titleView.setMovementMethod(LinkMovementMethod.getInstance());
        ((ToolbarBindingBase) getBinding()).statusView.setMovementMethod(LinkMovementMethod.getInstance());
        // Each observer uses the view lifecycle owner, so handlers stop with the view and a new
        // view registers new ones.
        getViewModel().unavailableEvent.observe(getViewLifecycleOwner(), new UnavailableObserverAdapter(new UnavailableShownHandler(this)));
        getViewModel().retryEvent.observe(getViewLifecycleOwner(), new UnavailableObserverAdapter(new UnavailableRetryHandler(this)));
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new UnavailableObserverAdapter(new UnavailableBackHandler(this)));
        getViewModel().closeEvent.observe(getViewLifecycleOwner(), new UnavailableObserverAdapter(new UnavailableCloseHandler(this)));
    }

    @Override
    public final LocationViewModel getViewModel() {
        return (LocationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.subscription_unavailable_fragment;
    }
}

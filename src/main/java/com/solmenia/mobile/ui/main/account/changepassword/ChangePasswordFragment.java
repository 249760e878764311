/*
 * Hosts the change-password screen using the same lazy ViewModel wiring as the account screen,
 * here for IdentityState resolved from this fragment's own store through the producers in this
 * package. When the view is ready it subscribes, under the view's lifecycle owner, to three
 * ViewModel events: the form state's formEvent, saveEvent and errorEvent, each passed through a
 * FunctionObserver to a handler built with this fragment.
 */
package com.solmenia.mobile.ui.main.account.changepassword;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;

import app.databinding.CardFormBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import passwordui.ErrorEventHandler;
import passwordui.FormEventHandler;
import passwordui.IdentityState;
import passwordui.SaveEventHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ChangePasswordFragment extends FragmentBase<CardFormBinding> {
    public final ViewModelLazy viewModel$delegate;

    public ChangePasswordFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The shared Lazy makes the store, extras and factory producers see one owner, computed at
        // most once and without locking, so it must be read from a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        // The ViewModel is created or fetched on the first getValue, not here; a later call with
        // the same store returns the same IdentityState instance.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdentityState.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override // app.base.FragmentBase
    public final IdentityState getViewModel() {
        // Needs the fragment attached, since the store and factory both come from it.
        return (IdentityState) this.viewModel$delegate.getValue();
    }

    @Override // app.base.FragmentBase
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.change_password_fragment;
    }

    @Override // app.base.FragmentBase
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads formEvent through the formState field, so formState must be set on the ViewModel
        // before the view is ready.
        SingleLiveEvent liveEvent = getViewModel().formState.formEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FormEventHandler formEventHandler = new FormEventHandler(this);
        liveEvent.observe(viewLifecycleOwner, new FunctionObserver(formEventHandler));
        SingleLiveEvent liveEvent2 = getViewModel().saveEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        SaveEventHandler saveEventHandler = new SaveEventHandler(this);
        liveEvent2.observe(viewLifecycleOwner2, new FunctionObserver(saveEventHandler));
        SingleLiveEvent liveEvent3 = getViewModel().errorEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        ErrorEventHandler errorEventHandler = new ErrorEventHandler(this);
        liveEvent3.observe(viewLifecycleOwner3, new FunctionObserver(errorEventHandler));
    }
}

/*
 * Shows a form screen backed by ManageYesAccountViewModel. The constructor builds a lazy view
 * model whose store, extras and factory all come from one owner resolved from this fragment.
 * onViewReady fills the email field's dropdown from the view model's option pairs and subscribes
 * success and error handlers to its events. The view model is created on the first getViewModel
 * call, which happens inside onViewReady, and it is kept in the fragment's own ViewModelStore.
 */
package com.solmenia.mobile.ui.main.account.manageyesaccount;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.base.FragmentBase;
import app.base.SingleLiveEvent;
import app.databinding.LoginFormBindingBase;
import app.manageaccount.ErrorHandler;
import app.manageaccount.ManageYesAccountViewModel;
import app.manageaccount.SuccessHandler;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class ManageYesAccountFragment extends FragmentBase<LoginFormBindingBase> {
    /**
     * Resolved on the first getValue call and cached, so later reads return the same instance.
     */
    public final ViewModelLazy viewModelLazy;

    @Override
    public final void onViewReady(View view) {
        EditText editText = ((LoginFormBindingBase) getBinding()).emailLayout.getEditText();
        AutoCompleteTextView teamTv;
        // The dropdown is set up only when the email field's EditText is an AutoCompleteTextView.
        // Otherwise the step is skipped without error, and only the observers are registered.
        if (editText instanceof AutoCompleteTextView) {
            teamTv = (AutoCompleteTextView) editText;
        } else {
            teamTv = null;
        }
        if (teamTv != null) {
            Context context = requireContext();
            Iterable teamPairs = getViewModel().genderOptions;
            // The initial capacity is the collection size when genderOptions is a Collection,
            // otherwise 10. Each pair contributes its second element as the visible label, so two
            // pairs give two entries in the same order.
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teamPairs, 10));
            for (Pair pair : (Iterable<Pair>) teamPairs) {
                list.add((String) pair.getSecond());
            }
            teamTv.setAdapter(new ArrayAdapter<>(context, com.solmenia.mobile.R.layout.item_dropdown, list));
            // With a threshold of 30, suggestions appear only after 30 characters have been typed.
            teamTv.setThreshold(30);
        }
        SingleLiveEvent successEvent = getViewModel().formState.successEvent;
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and registered again on the next onViewReady instead of piling up.
        LifecycleOwner successOwner = getViewLifecycleOwner();
        SuccessHandler successHandler = new SuccessHandler(this);
        successEvent.observe(successOwner, new ObserverAdapter(successHandler));
        SingleLiveEvent errorEvent = getViewModel().errorEvent;
        LifecycleOwner errorOwner = getViewLifecycleOwner();
        ErrorHandler errorHandler = new ErrorHandler(this);
        errorEvent.observe(errorOwner, new ObserverAdapter(errorHandler));
    }

    public ManageYesAccountFragment() {
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // NONE mode uses no locking, so the owner must first be resolved from a single thread. The
        // same Lazy feeds the store, extras and factory producers, so all three see one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(fragmentGetter));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ManageYesAccountViewModel.class), new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy));
    }

    @Override
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.manage_yes_account_fragment;
    }

    @Override
    public final ManageYesAccountViewModel getViewModel() {
        return (ManageYesAccountViewModel) viewModelLazy.getValue();
    }
}

/*
 * Producer that returns the fragment given at construction on every call; wrapped by
 * OwnerProvider, it makes that fragment the ViewModelStoreOwner for the ViewModel.
 */
package com.solmenia.mobile.ui.main.account;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return this.$this_viewModels;
    }
}

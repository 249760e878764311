/*
 * Shows the manage TV provider screen from R.layout.manage_tv_provider_fragment and ties it to a
 * ManageTvProviderViewModel that is created lazily. The view model is built on the first
 * getViewModel call through ManageTvProviderViewModelInitializer. onViewReady then subscribes
 * three view-model streams to back, watch and link handlers for as long as the view exists.
 */
package com.solmenia.mobile.ui.main.account.tvproviderlogout;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.FragmentBase;

import com.solmenia.mobile.R;

import app.databinding.EpisodeDetailBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.state.ManageTvProviderBackHandler;
import app.state.ManageTvProviderLinkHandler;
import app.state.ManageTvProviderViewModel;
import app.state.ManageTvProviderWatchHandler;

public final class ManageTvProviderFragment extends FragmentBase<EpisodeDetailBinding> {
    /**
     * Holds the view model lazily. The first getValue creates it or fetches it from this
     * fragment's store, and later calls return that same instance.
     */
    public final Lazy viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.manage_tv_provider_fragment;
    }

    /**
     * Replace the default View with the manage tv provider view.
     *
     * @param inflater The inflater.
     * @param parent The parent.
     * @param savedInstanceState The saved instance state.
     * @return The updated View.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The base call runs first. Its returned view is discarded and the binding's root is
        // returned instead.
        super.onCreateView(inflater, parent, savedInstanceState);
        return ((EpisodeDetailBinding) getBinding()).getRoot();
    }

    @Override
    public final ManageTvProviderViewModel getViewModel() {
        return (ManageTvProviderViewModel) viewModel.getValue();
    }

    public ManageTvProviderFragment() {
        // Only the Lazy is built here. The view model itself is not created until it is first
        // accessed, when the fragment can supply its store.
        viewModel = (Lazy) LazyKt.lazy(new ManageTvProviderViewModelInitializer(new ManageTvProviderFragmentProvider(this), this));
    }

    @Override
    public final void onViewReady(View view) {
        ((EpisodeDetailBinding) getBinding()).subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

        // Each observer is bound to the view lifecycle owner, so it stops receiving values once
        // the view is destroyed, and a fresh set is added when the view is recreated. Back events
        // come from the state holder, while clicks and FAQ links come from their alias streams.
        getViewModel().stateHolder.backEvent.observe(getViewLifecycleOwner(), new ManageTvProviderFunctionObserver(new ManageTvProviderBackHandler(this)));
        getViewModel().clickEventsAlias.observe(getViewLifecycleOwner(), new ManageTvProviderFunctionObserver(new ManageTvProviderWatchHandler(this)));
        getViewModel().faqLinksAlias.observe(getViewLifecycleOwner(), new ManageTvProviderFunctionObserver(new ManageTvProviderLinkHandler(this)));
    }
}

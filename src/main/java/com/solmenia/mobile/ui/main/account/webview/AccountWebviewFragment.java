/*
 * Shows a web page in the account section, loading the url from the navigation arguments into a
 * WebView with JavaScript and DOM storage on and zoom controls off. Page progress is mirrored into
 * the PlayerViewModel's state: loading before the request and idle when the page finishes.
 * View-model events are handed to a PlayerEventHandler for the lifetime of the view.
 */
package com.solmenia.mobile.ui.main.account.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.FragmentBase;
import app.base.ViewModelBase;

import com.solmenia.mobile.R;

import app.databinding.PlayerWebBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

import web.PlayerEventHandler;
import web.PlayerViewModel;

public final class AccountWebviewFragment extends FragmentBase<PlayerWebBinding> {
    public final Lazy viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.accounts_webview_fragment;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onViewReady(View view) {
        ((PlayerWebBinding) this.getBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                // Runs after each finished page load, including later navigations inside the
                // WebView, and returns the state to idle.
                AccountWebviewFragment.this.getViewModel().state.setValue(ViewModelBase.UiState.idleState);
                super.onPageFinished(view, url);
            }
        });
        ((PlayerWebBinding) this.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((PlayerWebBinding) this.getBinding()).webView.getSettings().setDomStorageEnabled(true);
        ((PlayerWebBinding) this.getBinding()).webView.getSettings().setBuiltInZoomControls(false);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Loading is set before loadUrl so that the idle value from onPageFinished follows it.
            // With no arguments nothing is loaded and the state is left unchanged.
            this.getViewModel().state.setValue(ViewModelBase.UiState.loadingState);
            AccountWebviewFragmentArgs args = AccountWebviewFragmentArgs.companion.fromBundle(arguments);
            ((PlayerWebBinding) this.getBinding()).webView.loadUrl(args.url);
        }

        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        this.getViewModel().events.event.observe(this.getViewLifecycleOwner(), new AccountWebviewFunctionObserver(new PlayerEventHandler(this)));
    }

    @Override
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    public AccountWebviewFragment() {
        // The PlayerViewModel is created lazily on the first getViewModel call, not at
        // construction.
        this.viewModel = (Lazy) LazyKt.lazy(new AccountWebviewViewModelInitializer(new AccountWebviewFragmentProvider(this), this));
    }
}

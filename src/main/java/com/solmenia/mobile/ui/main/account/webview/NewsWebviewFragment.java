/*
 * Shows a news page in a WebView, loading the url from NewsWebviewFragmentArgs and mirroring load
 * progress into the ContentViewModel state. onViewReady also registers a back-press callback and
 * subscribes the view model's clicks and errors streams to their handlers, all bound to the view
 * lifecycle. navigateBack uses the fromMain argument to decide whether to pop the navigation back
 * stack.
 */
package com.solmenia.mobile.ui.main.account.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.fragment.NavHostFragment;

import app.base.FragmentBase;
import app.base.ViewModelBase;

import com.solmenia.mobile.R;

import app.databinding.WebPageBinding;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.viewmodel.ContentViewModel;

import web.NewsWebviewBackHandler;
import web.NewsWebviewClicksHandler;

import kotlin.jvm.internal.Intrinsics;

public final class NewsWebviewFragment extends FragmentBase<WebPageBinding> {
    public final Lazy viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.news_webview_fragment;
    }

    @Override
    public final ContentViewModel getViewModel() {
        return (ContentViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewReady(View view) {
        ((WebPageBinding) this.getBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                // Called for every finished page load in this WebView, setting the state back to
                // idle.
                NewsWebviewFragment.this.getViewModel().state.setValue(ViewModelBase.UiState.idleState);
                super.onPageFinished(view, url);
            }
        });
        ((WebPageBinding) this.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((WebPageBinding) this.getBinding()).webView.getSettings().setDomStorageEnabled(true);
        ((WebPageBinding) this.getBinding()).webView.getSettings().setBuiltInZoomControls(false);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The loading state is set before the request starts. Without arguments no page loads
            // and the state stays as it was.
            this.getViewModel().state.setValue(ViewModelBase.UiState.loadingState);
            NewsWebviewFragmentArgs args = NewsWebviewFragmentArgs.fromBundle(arguments);
            ((WebPageBinding) this.getBinding()).webView.loadUrl(args.url);
        }

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // The callback is enabled from the start and removed along with the view lifecycle. While
        // the view exists, back presses go to NewsWebviewBackHandler instead of the default
        // handling.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true, new NewsWebviewBackHandler(this));
        this.getViewModel().clicks.observe(this.getViewLifecycleOwner(), new NewsWebviewFunctionObserver(new NewsWebviewClicksHandler(this)));
        // Emissions on errors run NewsWebviewShareAction, which opens the share chooser for the
        // page url.
        this.getViewModel().errors.observe(this.getViewLifecycleOwner(), new NewsWebviewFunctionObserver(new NewsWebviewShareAction(this)));
    }

    public final void navigateBack() {
        Bundle arguments = this.getArguments();
        boolean fromMain;
        if (arguments != null) {
            NewsWebviewFragmentArgs args = NewsWebviewFragmentArgs.fromBundle(this.requireArguments());
            fromMain = args.fromMain;
        } else {
            fromMain = false;
        }

        // Pops only when fromMain is false. With no arguments fromMain defaults to false, so the
        // fragment pops; with fromMain true this method does nothing.
        if (!fromMain) {
            NavHostFragment.findNavController(this).popBackStack();
        }

    }

    public NewsWebviewFragment() {
        this.viewModel = (Lazy) LazyKt.lazy(new NewsWebviewViewModelInitializer(new NewsWebviewFragmentProvider(this), this));
    }
}

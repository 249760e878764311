/*
 * Shows a web page in a WebView and reports loading progress through the AppViewModel's UI state.
 * Navigation arguments come from WscFragmentArgs through NavArgsLazy. The view model comes from
 * createViewModelLazy, whose store, extras and factory producers share one lazily resolved owner,
 * the fragment itself. onViewReady picks a team-based background, installs a WebViewClient, sets
 * the state to loading and loads the URL from the arguments. The client sets the state back to
 * idle when a page finishes and sends links on the matching host to MainActivity.
 */
package com.solmenia.mobile.ui.main.wsc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;

import app.base.ViewModelBase;
import app.databinding.WebPageBaseBinding;
import app.listener.ClickListener;
import app.wsc.AppViewModel;
import app.wsc.WscFragmentArgs;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.MainActivity;
import com.solmenia.networking.model.quickplay.Franchise;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class WscFragment extends app.base.BaseBindingFragment<WebPageBaseBinding> {
    /**
     * Arguments are parsed on the first getValue, so reading them before the fragment has
     * arguments makes ArgumentsProvider throw.
     */
    public final androidx.navigation.NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WscFragmentArgs.class), new ArgumentsProvider(this));
    public static final int DEFAULT_FLAG = 0;
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;
    
    public WscFragment() {
        super(R.layout.wsc_fragment);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode skips synchronization, which holds only while the lazy is read from a single
        // thread. Sharing it means the three providers resolve the same owner, once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final app.wsc.AppViewModel getViewModel() {
        return (AppViewModel) viewModel$delegate.getValue();
    }
    
    @java.lang.Override()
    public final void onViewReady(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        WscFragmentArgs args = (WscFragmentArgs) argsLazy.getValue();
        View backgroundView;
        Context context;
        int colorRes;
        // Only when args.team equals the string form of Franchise.BROOKLYN's value does the
        // container get the nets background; any other team, including null, gets blue_zodiac.
        if (Intrinsics.areEqual(args.team, String.valueOf(Franchise.BROOKLYN.getValue()))) {
            backgroundView = ((WebPageBaseBinding) binding).container;
            context = requireContext();
            colorRes = R.color.nets_wsc_bg_color;
        } else {
            backgroundView = ((WebPageBaseBinding) binding).container;
            context = requireContext();
            colorRes = R.color.blue_zodiac;
        }
        backgroundView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        ((WebPageBaseBinding) binding).webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                MutableLiveData<ViewModelBase.UiState> state = WscFragment.this.getViewModel().state;
                // Clears the loading state, which was set before loadUrl, once a page has
                // finished.
                state.setValue(ViewModelBase.UiState.idleState);
                super.onPageFinished(view, url);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to the app's own site are handed to MainActivity as deep links.
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                if (host != null && (host.equalsIgnoreCase("streamhub.example")
                        || StringsKt.endsWith(host, ".streamhub.example", true))) {
                    Intent intent = new Intent(WscFragment.this.getContext(), MainActivity.class);
                    intent.setData(uri);
                    WscFragment.this.startActivity(intent);
                    // Returning true stops the WebView from loading the link itself; returning
                    // false lets it load in place.
                    return true;
                }
                return false;
            }
        });
        ((WebPageBaseBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
        ((WebPageBaseBinding) binding).webView.getSettings().setDomStorageEnabled(true);
        ((WebPageBaseBinding) binding).webView.getSettings().setBuiltInZoomControls(false);
        MutableLiveData<ViewModelBase.UiState> state = getViewModel().state;
        // Loading is set before loadUrl, so the state is already loading by the time
        // onPageFinished can reset it.
        state.setValue(ViewModelBase.UiState.loadingState);
        ((WebPageBaseBinding) binding).webView.loadUrl(args.url);
        ((WebPageBaseBinding) binding).backButton.setOnClickListener(new ClickListener(this, 2));
    }
}

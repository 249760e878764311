/*
 * Shows the scores web page in a WebView and wires it to the scores ViewModel. onViewReady
 * subscribes to the ViewModel's triggers, configures the WebView with a JavaScript bridge,
 * installs pull-to-refresh and history-aware back handling, and then calls loadWebView.
 * loadWebView builds the page URL from a one-shot news-tab preference, the user's favourite teams,
 * the session token and the current night mode. It hands the URL to Identity, which calls back
 * with the decorated URL. That callback launches LoadUrlContinuation on the main dispatcher, which
 * loads the page only if the fragment is still visible.
 */
package com.solmenia.mobile.ui.main.scores;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.adobe.marketing.mobile.Identity;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.networking.model.evergent.Favourites;
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage;
import com.solmenia.networking.model.quickplay.Franchise;

import app.account.UserAccount;
import app.account.UserPreferences;
import app.api.ApiHosts;
import app.analytics.StringCallback;
import app.base.ApplicationBase;
import app.base.FragmentBase;
import app.base.ViewModelBase;
import app.databinding.WebViewBinding5;
import account.changepassword.UpdateSessionCoroutineKt;
import app.scores.ScoresJsBridge;
import app.scores.ScoresNewsTabLambda;
import app.scores.ScoresRefreshListener;
import app.scores.ScoresTeamSelectionLambda;
import app.scores.ScoresViewModel;
import app.scores.ScoresWatchTabLambda;
import app.scores.ScoresWebViewClient;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScoresFragment extends FragmentBase<WebViewBinding5> {
    /**
     * Returned by getAnalyticsStates; it is a public mutable field, so anything that reassigns it
     * changes what the base class reports.
     */
    public AnalyticsUiStates analyticsUiStates = AnalyticsUiStates.SCORES;
    public final ViewModelLazy viewModel;

    public ScoresFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // FragmentProvider feeds ViewModelStoreOwnerProvider, whose result is cached in a lazy
        // with no thread-safety (NONE), so it must be resolved on one thread. The store, extras
        // and factory providers all read that one owner, and the ViewModel itself is only created
        // on the first getValue.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScoresViewModel.class), new ViewModelStoreProvider(ownerDelegate), new CreationExtrasProvider(ownerDelegate), new ViewModelFactoryProvider(this, ownerDelegate));
    }

    @Override
    public final ScoresViewModel getViewModel() {
        // The first call resolves the owner and builds or fetches the ViewModel from the
        // fragment's store; later calls return the cached instance.
        return (ScoresViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return com.solmenia.mobile.R.layout.scores_fragment;
    }

    @Override
    public final AnalyticsUiStates getAnalyticsStates() {
        return analyticsUiStates;
    }

    @Override
    public final void onViewReady(View view) {
        // All three triggers are observed with the view lifecycle owner, so their observers end
        // when the view is destroyed rather than when the fragment is.
        getViewModel().watchTabTrigger.observe(getViewLifecycleOwner(), new ObserverAdapter(new ScoresWatchTabLambda(this)));
        getViewModel().teamSelectionTrigger.observe(getViewLifecycleOwner(), new ObserverAdapter(new ScoresTeamSelectionLambda(this)));
        getViewModel().newsItemClickTrigger.observe(getViewLifecycleOwner(), new ObserverAdapter(new ScoresNewsTabLambda(this)));
        WebView webView = ((WebViewBinding5) getBinding()).webView;
        webView.setWebViewClient(new ScoresWebViewClient(this));
        // The page needs JavaScript and DOM storage; wide viewport is on and built-in zoom
        // controls are off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // Page scripts reach ScoresJsBridge under the global name "Android".
        webView.addJavascriptInterface(new ScoresJsBridge(this), "Android");
        // Runs after the client and bridge are installed, so the first page load already has both.
        loadWebView();
        ((WebViewBinding5) getBinding()).swipeRefreshLayout.setOnRefreshListener(new ScoresRefreshListener(this));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Back goes through the web history first, then to the activity
        final class BackPressedLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                OnBackPressedCallback callback = (OnBackPressedCallback) o;
                WebView webView = ((WebViewBinding5) getBinding()).webView;
                // The callback stays enabled only while the WebView has history, so a back press
                // first steps back through web pages.
                callback.setEnabled(webView.canGoBack());
                if (callback.isEnabled()) {
                    webView.goBack();
                } else {
                    // With the callback disabled, the activity's back handling skips it and moves
                    // on; it is re-enabled afterwards so the next press checks web history again.
                    requireActivity().onBackPressed();
                    callback.setEnabled(true);
                }
                return Unit.INSTANCE;
            }

            public BackPressedLambda() {
                super(1);
            }
        }
        // Registered with the view lifecycle owner, so the callback is removed along with the
        // view.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedLambda());
    }

    public final void loadWebView() {
        // Sets the loading state before the URL is built; the state is not changed again in this
        // method.
        getViewModel().state.setValue(ViewModelBase.UiState.loadingState);
        ViewModelBase baseViewModel = getViewModel();
        String url = ApiHosts.base("https://content.example/");
        ApplicationBase appContext = baseViewModel.appContext;
        // sharedPref delegate of the app context
        Lazy sharedPrefLazy = new UserPreferences(appContext).sharedPrefs;
        SharedPreferences sharedPref = (SharedPreferences) sharedPrefLazy.getValue();
        // The news flag is one-shot: when set, it is cleared with an asynchronous apply and the
        // page opens on the news path.
        if (sharedPref.getBoolean("IS_LAST_TAB_SELECTED_NEWS", false)) {
            ApplicationBase editContext = baseViewModel.appContext;
            Lazy editPrefLazy = new UserPreferences(editContext).sharedPrefs;
            SharedPreferences.Editor editor = ((SharedPreferences) editPrefLazy.getValue()).edit();
            editor.putBoolean("IS_LAST_TAB_SELECTED_NEWS", false);
            editor.apply();
            // Appends "/news" only when the URL does not already contain "news" (case-sensitive);
            // for example, a base of "h" becomes "h/news", and a URL that already contains "news"
            // is left as it is.
            url += StringsKt.contains(url, "news", false) ? "" : "/news";
        }
        ArrayList teams = new ArrayList();
        GetFavouritesResponseMessage favouritesResponse = UserAccount.INSTANCE.getFavourites();
        if (favouritesResponse != null) {
            Favourites favourites = favouritesResponse.favourites;
            if (favourites != null) {
                Iterable favoriteTeams = favourites.favoriteTeams;
                if (favoriteTeams != null) {
                    Iterator teamIds = favoriteTeams.iterator();
                    while (teamIds.hasNext()) {
                        // Each favourite id must be a numeric string, since parseInt throws on
                        // anything else; numeric ids that fromValue does not know return null and
                        // are skipped.
                        int teamId = Integer.parseInt((String) teamIds.next());
                        Franchise franchise = Franchise.Companion.fromValue(teamId);
                        if (franchise != null) {
                            teams.add(franchise);
                        }
                    }
                }
            }
        }
        // Pre-sized to the number of teams; each entry is the franchise's value, and null
        // franchises map to null.
        ArrayList domainIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(teams, 10));
        Iterator iterator = teams.iterator();
        while (iterator.hasNext()) {
            Franchise franchise = (Franchise) iterator.next();
            domainIds.add(franchise != null ? franchise.getValue() : null);
        }
        // Joined with commas, with no prefix, suffix or truncation (limit -1); two teams with
        // values 3 and 7 give "3,7", and no favourites give an empty string, so the query ends up
        // as "teams=&token=...".
        String domainList = CollectionsKt.joinToString(domainIds, ",", "", "", -1, "...", null);
        UpdateSessionCoroutineKt.launchUpdateSession(baseViewModel);
        UserPreferences userPref = UserAccount.storageManager;
        String token;
        // A missing storage manager or session token falls back to an empty token.
        if (userPref == null || (token = userPref.getSessionToken()) == null) {
            token = "";
        }
        // Trimming drops the trailing space when the token is empty: "Bearer " + "" becomes
        // "Bearer".
        String trimValue = StringsKt.trim((CharSequence) ("Bearer " + token)).toString();
        Context context = baseViewModel.appContext;
        // night mode bits of the UI mode
        Integer nightMode = null;
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // Keeps only the night-mode bits; if resources or configuration are missing,
                // nightMode stays null.
                nightMode = configuration.uiMode & 0x30;
            }
        }
        // Only a masked value of 32 selects "dark"; every other value, including a null nightMode,
        // gives "light".
        String mode = nightMode != null && nightMode == 32 ? "dark" : "light";
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append("?teams=");
        sb.append(domainList);
        sb.append("&token=");
        sb.append(trimValue);
        // The result has the form url?teams=3,7&token=Bearer abc&mode=dark, with the pieces
        // appended exactly as built above.
        String fullUrl = sb.toString() + "&mode=" + mode;
        final class UrlLambda extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                String newUrl = (String) o;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ScoresFragment.this);
                // The load is launched in the fragment's lifecycle scope on the main dispatcher,
                // so it runs on the UI thread and is cancelled with the fragment's lifecycle.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadUrlContinuation(ScoresFragment.this, newUrl, null));
                return Unit.INSTANCE;
            }

            public UrlLambda() {
                super(1);
            }
        }
        UrlLambda urlLambda = new UrlLambda();
        // The WebView is only loaded from this callback, which receives the URL after Identity has
        // added visitor information.
        Identity.appendVisitorInfoForURL(fullUrl, new StringCallback(urlLambda));
    }
}

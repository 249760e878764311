/*
 * Shows the configured Boom web page in a WebView and keeps it in step with the app's lifecycle.
 * On a first show it appends Adobe visitor identity to the URL and passes the result to a
 * LoadUrlHandler built on this fragment. Later views restore the WebView state that onPause saved
 * into the activity-scoped Bundle. Pause, resume and visibility callbacks inject scripts that call
 * the page's onBackground or onForeground hooks. Back presses walk the WebView history before
 * reaching the activity, and file-chooser results return through filePathCallback.
 */
package com.solmenia.mobile.ui.main.boom

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.StringCallback
import app.base.FragmentBase
import app.boom.BoomWebViewClient
import app.boom.FileChooserClient
import app.boom.LoadUrlHandler
import app.boom.ShowWebViewHandler
import app.boom.UserInfoViewModel
import app.boom.WindowFocusListener
import app.databinding.BoomScreenBinding
import app.main.videodetails.VisibilityTracker
import app.viewmodel2.BundleViewModel
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Identity
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainActivity

class BoomGamificationFragment: FragmentBase<BoomScreenBinding>(), VisibilityTracker {

    override val layoutId: Int
        get() = R.layout.boom_gamification_fragment;
    override var analyticsStates: AnalyticsUiStates = AnalyticsUiStates.BOOM;
    override val viewModel: UserInfoViewModel by viewModels();
    /**
     * This is scoped to the activity, so savedState outlives this fragment's views. Whether it is
     * empty decides between a fresh load and a restore.
     */
    val stateViewModel: BundleViewModel by activityViewModels();
    /**
     * onActivityResult only handles this request code; results for any other code are ignored.
     */
    @JvmField val fileChooserRequestCode = 100
    /**
     * While this is null, onActivityResult returns without parsing anything.
     */
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Stays false until the first onResume or onForeground call. That first call only sets the
     * flag, and every later one fires the page's onForeground hook. Nothing in this class sets it
     * back to false.
     */
    var hasResumed: Boolean = false;
    /**
     * True from onStop until the next onResume.
     */
    var isStopped: Boolean = false;
    /**
     * Kept so that onDestroyView can remove the same listener instance that onViewReady added.
     */
    private var windowFocusListener: WindowFocusListener? = null

    override fun onViewReady(view: View) {
        binding.webView.webViewClient = BoomWebViewClient(this)
        binding.webView.webChromeClient = FileChooserClient(this);
        // JavaScript must be enabled for the javascript: URLs loaded below to run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true;
        binding.webView.settings.useWideViewPort = true;
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false;
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true;

        (requireActivity() as MainActivity).abandonAudioFocus();

        // An empty Bundle means saveState has not run yet, so the page loads fresh. A missing
        // configuration or boomURL gives an empty URL.
        if (stateViewModel.savedState.isEmpty()) {
            val boomUrl = viewModel.appContext.configuration?.boomURL ?: "";
            Identity.appendVisitorInfoForURL(boomUrl, StringCallback(LoadUrlHandler(this)) as AdobeCallback<String>);
        } else {
            binding.webView.restoreState(stateViewModel.savedState);
        }

        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val webView = binding.webView;
            // When the page has history, the callback stays enabled and goes back one page. On the
            // first page it disables itself, so the activity's onBackPressed passes over it to the
            // next handler, and it then re-enables for the next press.
            isEnabled = webView.canGoBack();
            if (isEnabled) {
                webView.goBack();
            } else {
                requireActivity().onBackPressed();
                isEnabled = true
            }
        }

        viewModel.error.observe(viewLifecycleOwner, ShowWebViewHandler(this)::invoke);
        (requireActivity() as MainActivity).visibilityTracker = this;
        val focusListener = WindowFocusListener(this)
        windowFocusListener = focusListener
        requireView().viewTreeObserver.addOnWindowFocusChangeListener(focusListener);
    }

    override fun onDestroyView() {
        val activity = requireActivity() as MainActivity;
        // Takes back the audio focus that onViewReady abandoned when the screen opened.
        activity.audioManager.requestAudioFocus(activity.audioFocusRequest);
        // The view has left the window by now, so the listener is taken off the window's tree
        // observer, which holds it since the view was attached.
        windowFocusListener?.let { activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(it) }
        windowFocusListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Saving here lets a later onViewReady restore the page from a non-empty Bundle instead of
        // reloading it.
        binding.webView.saveState(stateViewModel.savedState);
        // The script checks that window exists and that onBackground is a function, so a page
        // without the hook does nothing.
        binding.webView.loadUrl("javascript:(function f() { window && typeof window.onBackground === 'function' && window.onBackground() } )()");
        super.onPause();
    }

    override fun onBackground() {
        // MainActivity keeps this fragment as its visibilityTracker, so this can be called while
        // the fragment is not added; in that case nothing is sent.
        if (this.isAdded) {
            binding.webView.loadUrl("javascript:(function f() { window && typeof window.onBackground === 'function' && window.onBackground() } )()");
        }
    }

    override fun onForeground() {
        if (this.isAdded) {
            // Shares hasResumed with onResume, so whichever of the two runs first only sets the
            // flag.
            if (hasResumed) {
                binding.webView.loadUrl("javascript:(function f() { window && typeof window.onForeground === 'function' && window.onForeground() } )()");
            } else {
                hasResumed = true;
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            fileChooserRequestCode -> {
                // With no pending callback, the result is dropped.
                val callback = filePathCallback ?: return
                // parseResult turns the result code and Intent into an array of URIs, or null when
                // the pick was cancelled.
                val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                callback.onReceiveValue(results)
                // Cleared so that a later result cannot reach a callback that has already received
                // a value.
                filePathCallback = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isStopped = false;
        if (hasResumed) {
            binding.webView.loadUrl("javascript:(function f() { window && typeof window.onForeground === 'function' && window.onForeground() } )()");
        } else {
            hasResumed = true;
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true;
    }

    companion object {
        const val NO_REQUEST = 0
    }
}

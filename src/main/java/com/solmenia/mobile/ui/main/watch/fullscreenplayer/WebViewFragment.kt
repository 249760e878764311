/*
 * Shows one web page inside a fragment. newInstance stores the url in the arguments, onCreateView
 * inflates the data-binding layout, and onViewCreated configures the WebView and loads that url.
 * The binding is held only from onCreateView until onDestroyView, where the WebView is destroyed
 * before the binding is dropped.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.WebViewBinding2
import app.subscription.MailAndExternalLinkClient
import com.solmenia.mobile.R

class WebViewFragment : Fragment() {

    /**
     * Non-null only while the view exists; other members reach it through ?. so late calls see
     * null.
     */
    var binding: WebViewBinding2? = null

    companion object {
        /**
         * The only place the url argument is set; a fragment made any other way lacks it, and the
         * String cast in onViewCreated throws.
         */
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = bundleOf("url" to url)
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false)
        // Cannot be null here, since it was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.get("url") as String
        binding?.webView?.apply {
            // Link handling goes to MailAndExternalLinkClient, which is given the WebView itself.
            webViewClient = MailAndExternalLinkClient(this)
            // Enables script, DOM storage and autoplay without a user tap, and lets script open
            // windows; zoom buttons stay off.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.mediaPlaybackRequiresUserGesture = false
            settings.javaScriptCanOpenWindowsAutomatically = true

        }
        binding?.webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        // Destroyed before the binding is cleared, because after that the WebView can no longer be
        // reached from here.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }
}

/*
 * Web view client that routes some links to other apps through the context of the web view it
 * holds. Other URLs load in place, and resource load errors are ignored.
 */
package app.subscription;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import kotlin.text.StringsKt;

public final class MailAndExternalLinkClient extends WebViewClient {

    /**
     * Used only for its context, which starts the outgoing activities.
     */
    public final WebView webView;

    public MailAndExternalLinkClient(WebView webView2) {
        this.webView = webView2;
    }

    /**
     * Empty override: load errors produce no action here.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onReceivedError(WebView webView2, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    // Opens mailto: links in a mail app and links marked with #external in an outside viewer.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView2, String str) {
        // Case-sensitive prefix test, so a link starting with MAILTO: in capitals falls through to
        // the later checks.
        if (StringsKt.startsWith(str, "mailto:", false)) {
            MailTo parse = MailTo.parse(str);
            String to = parse.getTo();
            String subject = parse.getSubject();
            String body = parse.getBody();
            String cc = parse.getCc();
            Intent intent = new Intent("android.intent.action.SEND", Uri.parse(str));
            intent.setType("application/octet-stream");
            // EXTRA_EMAIL takes a String array, so the single to value is wrapped in one.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{to});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            // EXTRA_CC is a String array as well; a link without a carbon copy puts none.
            if (cc != null) {
                intent.putExtra("android.intent.extra.CC", new String[]{cc});
            }
            this.webView.getContext().startActivity(intent);
            // Returning true stops the web view from loading the link itself.
            return true;
        }
        // Matched anywhere in the URL and case-sensitive. A mailto link never reaches this check,
        // because the first branch returns.
        if (StringsKt.contains(str, "#external", false)) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str));
            this.webView.getContext().startActivity(intent2);
            return true;
        }
        // false leaves the URL to the web view to load as usual.
        return false;
    }
}

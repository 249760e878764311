/*
 * Answers a web page's file-input request in the Boom WebView by launching the system chooser from
 * the fragment. The pending ValueCallback is stored in the fragment's filePathCallback field. The
 * chooser is started with fileChooserRequestCode, so the result for that request code can be
 * matched to the stored callback.
 */
package app.boom;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solmenia.mobile.ui.main.boom.BoomGamificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserClient extends WebChromeClient {

    public final BoomGamificationFragment fragment;

    public FileChooserClient(BoomGamificationFragment boomGamificationFragment) {
        this.fragment = boomGamificationFragment;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        ValueCallback<Uri[]> previousCallback = this.fragment.filePathCallback;
        // Only one chooser may be pending. An older callback is first completed with null (a
        // cancel), otherwise the WebView would keep waiting on it.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
            this.fragment.filePathCallback = null;
        }
        this.fragment.filePathCallback = valueCallback;
        Intent intent = fileChooserParams.createIntent();
        try {
            BoomGamificationFragment boomGamificationFragment = this.fragment;
            boomGamificationFragment.startActivityForResult(intent, boomGamificationFragment.fileChooserRequestCode);
            return true;
        } catch (ActivityNotFoundException exception) {
            // With no app to handle the intent, the callback is dropped and false is returned.
            // This tells the WebView no chooser was shown and no result will come.
            this.fragment.filePathCallback = null;
            return false;
        }
    }
}

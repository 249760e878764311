/*
 * Sends a time and state pair to the web page on the fragment's current play tab by running a
 * JavaScript postMessage call in that tab's WebView. If the tab index is out of range, the page is
 * not a WebViewFragment or there is no WebView, nothing happens.
 */
package app.watch.fullscreenplayer;

import android.webkit.WebView;

import app.databinding.WebViewBinding2;

import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MlbInfoReference extends FunctionReferenceImpl implements Function2 {
         public MlbInfoReference(Object receiver) {
                  super(2, receiver, FullScreenPlayerFragment.class, "sendMlbInfo", "sendMlbInfo(Ljava/lang/String;Ljava/lang/String;)V", 0);
         }

         // Escapes a value for use inside a single-quoted JavaScript string literal
         private static String escapeJs(String value) {
                  // Backslashes are replaced first; otherwise the backslashes added for quotes and
                  // newlines would be doubled again. For example, it's becomes it\'s.
                  return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
         }

         @Override
         public final Object invoke(Object o, Object o1) {
                  String p0 = (String)o;
                  String p1 = (String)o1;
                  Intrinsics.checkNotNullParameter(p0, "p0");
                  Intrinsics.checkNotNullParameter(p1, "p1");
                  FullScreenPlayerFragment receiver = (FullScreenPlayerFragment)this.receiver;
                  int tabIndex = receiver.getPlayTabIndex();
                  // Both ends of the range are checked, so -1 or an index equal to the page count
                  // skips the message.
                  if (tabIndex >= 0 && tabIndex < receiver.getPages().size()) {
                           // For time "12" and state "live" this gives
                           // javascript:postMessage({time: '12', state: 'live'});.
                           String content = "javascript:postMessage({time: '" + escapeJs(p0) + "', state: '" + escapeJs(p1) + "'});";
                           Object page = receiver.getPages().get(receiver.getPlayTabIndex());
                           WebViewFragment webViewFragment;
                           if (page instanceof WebViewFragment) {
                                    webViewFragment = (WebViewFragment)page;
                           } else {
                                    webViewFragment = null;
                           }

                           if (webViewFragment != null) {
                                    Intrinsics.checkNotNullParameter(content, "content");
                                    WebViewBinding2 binding = webViewFragment.getBinding();
                                    if (binding != null) {
                                             WebView webView = binding.webView;
                                             if (webView != null) {
                                                      // The null callback discards the script's result.
                                                      webView.evaluateJavascript(content, null);
                                             }
                                    }
                           }
                  }

                  return Unit.INSTANCE;
         }
}

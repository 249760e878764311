/*
 * Handles a tap on an image banner. When the data has a call-to-action URL, it records an
 * analytics action for the NEWS or SCHEDULE page and then opens the URL with an ACTION_VIEW
 * intent. The action name is the page prefix, a space, and the image file name without its path or
 * last extension. Any exception in tracking or in starting the activity is swallowed, so a failed
 * tap does nothing visible.
 */
package app.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.analytics.AnalyticsAction;

import com.adobe.marketing.mobile.MobileCore;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdClickListener implements View.OnClickListener {

    public final BannerAdItemData bannerAdItemData;
    public final Context context;

    public BannerAdClickListener(BannerAdItemData bannerAdItemData, Context context) {
        this.bannerAdItemData = bannerAdItemData;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        BannerAdItemData bannerAdItemData = this.bannerAdItemData;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(bannerAdItemData, "$bannerAdItemData");
        try {
            // Without a call-to-action URL the tap is ignored entirely, including tracking.
            if (bannerAdItemData.callToActionUrl != null) {
                AnalyticsUiStates analyticsUiStates = bannerAdItemData.page;
                String action = null;
                Properties properties = null;
                // Only NEWS and SCHEDULE pages are tracked; any other page skips tracking but
                // still opens the link.
                switch (analyticsUiStates) {
                    case NEWS: {
                        String prefix = AnalyticsAction.NEWS_TAB_BANNER_AD.getAction();
                        String imageUrl = bannerAdItemData.imageUrl;
                        // A null imageUrl fails this check, and the throw reaches the outer catch,
                        // so neither tracking nor the link happens.
                        Intrinsics.checkNotNullParameter(imageUrl, "url");
                        // Example: an imageUrl ending in /spring.v2.png gives fileName
                        // spring.v2.png and baseName spring.v2, since only the last dot is cut. A
                        // name with no dot is kept whole.
                        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                        String baseName = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
                        Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
                        action = prefix + " " + baseName;
                        Intrinsics.checkNotNullParameter(action, "action");
                        // MobileCore gets the action with no extra data; Segment Analytics gets
                        // the same name below with empty Properties.
                        MobileCore.trackAction(action, null);
                        properties = new Properties();
                        break;
                    }
                    case SCHEDULE: {
                        // Same steps as NEWS, with the ON_YES tab prefix.
                        String prefix = AnalyticsAction.ON_YES_TAB_BANNER_AD.getAction();
                        String imageUrl = bannerAdItemData.imageUrl;
                        Intrinsics.checkNotNullParameter(imageUrl, "url");
                        String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
                        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                        String baseName = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
                        Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
                        action = prefix + " " + baseName;
                        Intrinsics.checkNotNullParameter(action, "action");
                        MobileCore.trackAction(action, null);
                        properties = new Properties();
                        break;
                    }
                    default:
                        break;
                }
                // properties stays null for untracked pages, which skips this call. Its own
                // failures are ignored so the link still opens.
                if (properties != null && context != null) {
                    try {
                        Analytics.with(context).track(action, properties);
                    } catch (Exception ignored) {
                    }
                }
                // Runs for every page once a URL exists. If no app can view it, the outer catch
                // absorbs the failure.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bannerAdItemData.callToActionUrl)));
            }
        } catch (Exception ignored) {
        }
    }
}

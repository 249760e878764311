/*
 * Reports taps on an ad-manager banner to analytics, keyed by the page the banner sits on. For
 * NEWS and SCHEDULE it sends the matching tapped action to MobileCore. When a context is present,
 * it also sends that action to Segment Analytics with empty properties. Taps on other pages are
 * not reported.
 */
package app.items;

import android.content.Context;

import app.analytics.AnalyticsAction;

import com.adobe.marketing.mobile.MobileCore;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import kotlin.jvm.internal.Intrinsics;

public final class GamAdListener extends com.google.android.gms.ads.AdListener {

    public final AnalyticsUiStates states;
    public final Context context;

    public GamAdListener(AnalyticsUiStates analyticsUiStates, Context context) {
        this.states = analyticsUiStates;
        this.context = context;
    }

    @Override
    public final void onAdClicked() {
        AnalyticsUiStates analyticsUiStates = this.states;
        Context eventContext;
        AnalyticsAction analyticsAction;
        Properties properties;
        switch (analyticsUiStates) {
            case NEWS:
                eventContext = this.context;
                analyticsAction = AnalyticsAction.NEWS_TAB_GAM_TAPPED;
                Intrinsics.checkNotNullParameter(analyticsAction, "action");
                MobileCore.trackAction(analyticsAction.getAction(), null);
                properties = new Properties();
                if (eventContext != null) {
                    // break leads to the shared Segment call below; a null context returns after
                    // the MobileCore call only.
                    break;
                }
                return;
            case SCHEDULE:
                eventContext = this.context;
                analyticsAction = AnalyticsAction.ON_YES_TAB_GAM_TAPPED;
                Intrinsics.checkNotNullParameter(analyticsAction, "action");
                MobileCore.trackAction(analyticsAction.getAction(), null);
                properties = new Properties();
                if (eventContext != null) {
                    break;
                }
                return;
            default:
                return;
        }
        try {
            // Segment failures are ignored so a tracking problem cannot escape the ad callback.
            Analytics.with(eventContext).track(analyticsAction.getAction(), properties);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Fills a LinearLayout with one banner described by a BannerAdItemData, with adType choosing the
 * kind. The GAM value builds an ad-manager view that loads an ad and reports clicks through
 * GamAdListener. The IMAGE value shows the image at imageUrl with Glide and opens the
 * call-to-action link through BannerAdClickListener. Either path first destroys any ad view
 * already in the container and clears it, so re-binding a recycled row replaces its banner instead
 * of stacking another. Null data, another adType, or a null ad unit id or image URL leave the
 * container as it was.
 */
package app.items;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.AdConfigKey;

import com.solmenia.mobile.R;
import com.bumptech.glide.Glide;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class BannerAdBinder {

    /**
     * Margins in the data are in dp. Each positive value becomes pixels by multiplying by the
     * system display density and truncating; for example, 8 dp at density 2.75 gives 22 px. Zero
     * or negative values leave that margin at 0.
     */
    public static final void bindBannerAd(LinearLayout linearLayout, BannerAdItemData bannerAdItemData) {
        Intrinsics.checkNotNullParameter(linearLayout, "<this>");
        if (bannerAdItemData != null) {
            if (Intrinsics.areEqual(bannerAdItemData.adType, AdConfigKey.GAM_CONFIG.getValue())) {
                String adUnitId = bannerAdItemData.adUnitId;
                if (adUnitId != null) {
                    int topMargin = bannerAdItemData.topMargin;
                    int bottomMargin = bannerAdItemData.bottomMargin;
                    int startMargin = bannerAdItemData.startMargin;
                    int endMargin = bannerAdItemData.endMargin;
                    AnalyticsUiStates analyticsUiStates = bannerAdItemData.page;
                    Intrinsics.checkNotNullParameter(analyticsUiStates, "page");
                    Context context = linearLayout.getContext();
                    AdManagerAdView adView = new AdManagerAdView(context);
                    adView.setAdUnitId(adUnitId);
                    AdSize[] adSizes = new AdSize[1];
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Devices flagged by the is_tablet boolean resource get the wider leaderboard
                    // size; all others get the standard banner size.
                    if (context.getResources().getBoolean(R.bool.is_tablet)) {
                        adSizes[0] = AdSize.LEADERBOARD;
                    } else {
                        adSizes[0] = AdSize.BANNER;
                    }
                    adView.setAdSizes(adSizes);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; gravity 17 is
                    // Gravity.CENTER.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.gravity = 17;
                    if (bottomMargin > 0) {
                        params.bottomMargin = (int) (((float) bottomMargin) * Resources.getSystem().getDisplayMetrics().density);
                    }
                    if (topMargin > 0) {
                        params.topMargin = (int) (((float) topMargin) * Resources.getSystem().getDisplayMetrics().density);
                    }
                    if (startMargin > 0) {
                        params.setMarginStart((int) (((float) startMargin) * Resources.getSystem().getDisplayMetrics().density));
                    }
                    if (endMargin > 0) {
                        params.setMarginEnd((int) (((float) endMargin) * Resources.getSystem().getDisplayMetrics().density));
                    }
                    // Old ad views are destroyed while they are still children, because after
                    // removeAllViews they can no longer be reached by index.
                    destroyAdViews(linearLayout);
                    linearLayout.removeAllViews();
                    // Clears a listener left by an earlier image banner, so tapping the ad no
                    // longer opens that old link.
                    linearLayout.setOnClickListener(null);
                    linearLayout.addView(adView, params);
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    // The listener is attached after loadAd. It records only ad clicks, by page.
                    adView.setAdListener(new GamAdListener(analyticsUiStates, context));
                }
            } else if (Intrinsics.areEqual(bannerAdItemData.adType, AdConfigKey.IMAGE.getValue()) && bannerAdItemData.imageUrl != null) {
                Context context2 = linearLayout.getContext();
                ImageView imageView = new ImageView(context2);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
                // Max height is 86 dp converted to pixels, truncated, then doubled; at density
                // 2.75 that is 236 px times 2, or 472 px.
                imageView.setMaxHeight(((int) (((float) 86) * Resources.getSystem().getDisplayMetrics().density)) * 2);
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                int topMargin = bannerAdItemData.topMargin;
                if (topMargin > 0) {
                    params2.topMargin = (int) (((float) topMargin) * Resources.getSystem().getDisplayMetrics().density);
                }
                int bottomMargin = bannerAdItemData.bottomMargin;
                if (bottomMargin > 0) {
                    params2.bottomMargin = (int) (((float) bottomMargin) * Resources.getSystem().getDisplayMetrics().density);
                }
                int startMargin = bannerAdItemData.startMargin;
                if (startMargin > 0) {
                    params2.setMarginStart((int) (((float) startMargin) * Resources.getSystem().getDisplayMetrics().density));
                }
                int endMargin = bannerAdItemData.endMargin;
                if (endMargin > 0) {
                    params2.setMarginEnd((int) (((float) endMargin) * Resources.getSystem().getDisplayMetrics().density));
                }
                params2.gravity = 17;
                destroyAdViews(linearLayout);
                linearLayout.removeAllViews();
                linearLayout.addView(imageView, params2);
                // Glide ties the request to the ImageView, so a later load into the same view
                // replaces this one.
                Glide.with(imageView).load(bannerAdItemData.imageUrl).into(imageView);
                // Unlike the GAM path, taps are handled by the container, which tracks them and
                // opens the call-to-action link.
                linearLayout.setOnClickListener(new BannerAdClickListener(bannerAdItemData, context2));
            }
        }
    }

    /** Destroys the banners a container showed before, not only detaching them. */
    private static void destroyAdViews(LinearLayout linearLayout) {
        // Other children, such as an earlier image banner, are left for removeAllViews to detach.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (linearLayout.getChildAt(i) instanceof AdManagerAdView) {
                ((AdManagerAdView) linearLayout.getChildAt(i)).destroy();
            }
        }
    }
}

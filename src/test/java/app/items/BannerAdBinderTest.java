/*
 * Feeds BannerAdItemData rows into BannerAdBinder.bindBannerAd and inspects the LinearLayout it
 * fills. The adType string picks the branch. The GAM_CONFIG value adds one AdManagerAdView for the
 * given ad unit, and the IMAGE value adds a clickable ImageView. A GAM row without an ad unit, or
 * an unknown type, adds nothing.
 */
package app.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.AdConfigKey;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A banner row becomes an Ad Manager banner or a plain image, as its adType says. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdBinderTest {

    @Test
    public void aGamItemGetsAnAdManagerBannerAndAnImageItemAClickableImage() {
        // The rows are created in a set-up activity rather than the bare application.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout gam = new LinearLayout(activity);
        BannerAdBinder.bindBannerAd(gam, new BannerAdItemData("/1234/banner", AdConfigKey.GAM_CONFIG.getValue(), null, null, 16, AnalyticsUiStates.SCHEDULE, 0));
        assertEquals(1, gam.getChildCount());
        AdManagerAdView banner = (AdManagerAdView) gam.getChildAt(0);
        // The banner must carry the row's ad unit and, on the next line, exactly one ad size.
        assertEquals("/1234/banner", banner.getAdUnitId());
        assertEquals(1, banner.getAdSizes().length);

        LinearLayout image = new LinearLayout(activity);
        // Both URLs point at a local address, so neither the image nor the offer link reaches
        // outside the machine.
        BannerAdBinder.bindBannerAd(image, new BannerAdItemData(null, AdConfigKey.IMAGE.getValue(), "http://127.0.0.1:18089/ads/banner.png", "http://127.0.0.1:18089/offer", 0, AnalyticsUiStates.SCHEDULE, 0));
        assertTrue(image.getChildAt(0) instanceof ImageView);
        // A click listener is expected once an offer URL comes with the image.
        assertTrue(image.hasOnClickListeners());
    }

    @Test
    public void aGamItemWithoutAnAdUnitAndAnUnknownTypeLeaveTheRowEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout noUnit = new LinearLayout(activity);
        // A GAM type with a null ad unit is skipped rather than given an empty banner.
        BannerAdBinder.bindBannerAd(noUnit, new BannerAdItemData(null, AdConfigKey.GAM_CONFIG.getValue(), null, null, 0, AnalyticsUiStates.SCHEDULE, 0));
        LinearLayout unknown = new LinearLayout(activity);
        // "video" matches neither known type, so nothing is added even though an ad unit is given.
        BannerAdBinder.bindBannerAd(unknown, new BannerAdItemData("/1234/banner", "video", null, null, 0, AnalyticsUiStates.SCHEDULE, 0));

        assertEquals(0, noUnit.getChildCount());
        assertEquals(0, unknown.getChildCount());
    }
}

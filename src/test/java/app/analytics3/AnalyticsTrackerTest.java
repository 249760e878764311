package app.analytics3;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.segment.analytics.Analytics;
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.Launch;
import com.solmenia.mobile.ui.main.MainActivity;
import com.solmenia.networking.model.quickplay.Franchise;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import app.account.UserAccount;
import app.api.ApiHosts;
import app.api.StandIn;
import app.databinding.ItemBindingBase;
import app.databinding.TeamLogoBinding;

import static org.robolectric.Shadows.shadowOf;

/**
 * Analytics tracking: what the app reports reaches Adobe (the Mobile Core stand-in logs each call) and Segment
 * (its uploads reach the backend stand-in, through the host setting of app/api).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private String previousHost;

    @Before
    public void startSegment() {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.INSTANCE.signedOut(app);
        // Segment reads the host setting at each upload, and a stand-in of another Robolectric sandbox may hold the
        // setting: point it at this sandbox's stand-in, whose uploads the tests read
        previousHost = System.getProperty(ApiHosts.PROPERTY);
        System.setProperty(ApiHosts.PROPERTY, StandIn.INSTANCE.getServer().base());
        UserAccount.favourites = null;
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
    }

    @After
    public void restoreHost() {
        System.setProperty(ApiHosts.PROPERTY, previousHost);
    }

    /** Segment's uploads after the first `from`, flushed until one holds what the predicate looks for. */
    private static boolean uploaded(Predicate<String> wanted, int from, long millis) throws InterruptedException {
        List<String> uploads = StandIn.INSTANCE.getServer().segmentUploads;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Analytics.with(RuntimeEnvironment.getApplication()).flush();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            if (uploads.subList(from, uploads.size()).stream().anyMatch(wanted)) return true;
        }
        return false;
    }

    private static boolean adobeLogged(String start, String part) {
        return ShadowLog.getLogsForTag("AdobeMobileCore").stream().anyMatch(log -> log.msg.startsWith(start) && log.msg.contains(part));
    }

    /** The team's tile among the views under root, or null while the list has not laid it out. */
    private static TeamLogoBinding tile(View root, Franchise team) {
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (binding instanceof TeamLogoBinding && ((TeamLogoBinding) binding).viewModel != null
                && ((TeamLogoBinding) binding).viewModel.team == team) {
            return (TeamLogoBinding) binding;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TeamLogoBinding found = tile(((ViewGroup) root).getChildAt(i), team);
            if (found != null) return found;
        }
        return null;
    }

    /** From the launcher: a signed-in user picks a favourite team (an action), then the watch screen is shown. */
    @Test
    public void fromTheLauncherATeamPickAndTheWatchScreenReachAdobeAndSegment() throws Exception {
        int from = StandIn.INSTANCE.getServer().segmentUploads.size();
        String email = "analytics-" + UUID.randomUUID() + "@example.com";
        StandIn.INSTANCE.register(email, "secret-123");
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                UserAccount.INSTANCE.login(email, "secret-123", null, null, null, null, null,
                        RuntimeEnvironment.getApplication(), continuation));
        MainActivity activity = Launch.start();
        Launch.waitForDestination(activity, R.id.teamSelectionFragment);
        View teams = Launch.shown(activity).getView();
        Launch.waitFor(() -> tile(teams, Franchise.YANKEES) != null && !tile(teams, Franchise.YANKEES).hasPendingBindings());
        tile(teams, Franchise.YANKEES).imageButton.performClick();
        View next = ((ItemBindingBase) DataBindingUtil.getBinding(teams)).bottomLine;
        Launch.waitFor(next::isEnabled);
        next.performClick();
        Launch.waitForDestination(activity, R.id.watchFragment);
        Launch.waitFor(() -> adobeLogged("dispatchEvent Analytics Track", "state=Watch"));

        assertTrue(adobeLogged("trackAction New York Yankees", ""));
        assertTrue("Segment track call uploaded: " + StandIn.INSTANCE.getServer().segmentUploads.subList(from, StandIn.INSTANCE.getServer().segmentUploads.size()), uploaded(u -> u.contains("\"type\":\"track\"") && u.contains("\"event\":\"New York Yankees\""), from, 20000));
        assertTrue("Segment screen call uploaded", uploaded(u -> u.contains("\"type\":\"screen\"") && u.contains("\"name\":\"Watch\""), from, 20000));
        // the team pick sends the account's traits: its email as the email, its first name as the first name
        assertTrue("Segment identify call uploaded", uploaded(u -> u.contains("\"type\":\"identify\"") && u.contains("\"email\":\"" + email + "\"")
                && u.contains("\"first_name\":\"Ada\""), from, 20000));
    }

    @Test
    public void withoutContextOnlyAdobeHearsTheScreen() throws Exception {
        ShadowLog.clear();
        int before = StandIn.INSTANCE.getServer().segmentUploads.size();

        AnalyticsTracker.INSTANCE.trackState(null, AnalyticsUiStates.REWARDS);

        assertTrue(adobeLogged("dispatchEvent", "state=Rewards"));
        assertTrue(!uploaded(u -> u.contains("\"name\":\"Rewards\""), before, 1000));
    }
}

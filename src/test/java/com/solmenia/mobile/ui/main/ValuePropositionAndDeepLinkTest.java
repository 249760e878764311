package com.solmenia.mobile.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;
import com.solmenia.mobile.ui.main.watch.WatchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.StandIn;

/** Job 2 (value proposition) and job 3 (deep links), from the launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ValuePropositionAndDeepLinkTest {

    @Before
    public void noSession() {
        StandIn.INSTANCE.signedOut(RuntimeEnvironment.getApplication());
    }

    static LaunchFragment launchFragment(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (LaunchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void logInLeadsToTheLoginChooserAndSubscribeToChooseSubscription() {
        MainActivity activity = Launch.start();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        assertTrue(launchFragment(activity).getViewModel().subscribeCostText.length() > 0);

        launchFragment(activity).getBinding().loginTextButton.performClick();
        Launch.waitForDestination(activity, R.id.loginRegisterFragment);

        Launch.nav(activity).popBackStack();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        launchFragment(activity).getBinding().subscribeButton.performClick();
        Launch.waitForDestination(activity, R.id.chooseSubscriptionFragment);
    }

    @Test
    public void aPageDeepLinkWaitsForTheStartAndThenSwitchesTheTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example/page/schedule"));
        ActivityController<MainActivity> launched = Launch.start(link);
        MainActivity activity = launched.get();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        // without a session the start ends at the value proposition, so the link waits
        assertSame(link, activity.getViewModel().pendingIntent);

        // once the start has set up the bottom navigation, a link that arrives is handled at once
        launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example/page/schedule")));
        Launch.waitForDestination(activity, R.id.scheduleFragment);
        assertEquals(R.id.scheduleFragment, activity.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void theLivelikeDeepLinkOpensTheGamificationScreen() {
        ActivityController<MainActivity> launched = Launch.start(null);
        MainActivity activity = launched.get();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example/page/livelike")));
        Launch.waitForDestination(activity, R.id.boomGamificationFragment);
    }

    @Test
    public void aWatchDeepLinkLoadsItsContentAndAnUnpaidAccountIsOfferedASubscription() {
        StandIn.INSTANCE.signedInWithTeam(RuntimeEnvironment.getApplication(), "1");
        ActivityController<MainActivity> launched = Launch.start(null);
        MainActivity activity = launched.get();
        Launch.waitForDestination(activity, R.id.watchFragment);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        WatchFragment watch = (WatchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // the link names a content id: the main view model looks it up at the data store and the watch screen
        // takes it; without a paid subscription it opens the subscription screen instead of the player
        launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example/watch/episode-2")));
        Launch.waitForDestination(activity, R.id.sollaLixForSubscriptionFragment);
        assertEquals("episode-2", watch.pendingContent.getId());
    }
}

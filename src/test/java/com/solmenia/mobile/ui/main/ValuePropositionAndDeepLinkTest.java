package com.solmenia.mobile.ui.main;

import static org.junit.Assert.assertEquals;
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

        activity.getOnBackPressedDispatcher().onBackPressed();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        launchFragment(activity).getBinding().subscribeButton.performClick();
        Launch.waitForDestination(activity, R.id.chooseSubscriptionFragment);
    }

    // a page link that starts the app waits for the start to reach home, then opens its screen, whose tab
    // the bottom bar highlights; a link that comes later is handled at once
    @Test
    public void aPageDeepLinkAtAColdStartOpensItsScreenAndHighlightsItsTab() {
        StandIn.INSTANCE.signedInWithTeam(RuntimeEnvironment.getApplication(), "1");
        ActivityController<MainActivity> launched = Launch.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example/page/scores")));
        MainActivity activity = launched.get();
        Launch.waitForDestination(activity, R.id.scoresFragment);
        assertEquals(R.id.scoresFragment, activity.binding.bottomNavigation.getSelectedItemId());

        launched.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamhub.example/page/account")));
        Launch.waitForDestination(activity, R.id.accountFragment);
        assertEquals(R.id.accountFragment, activity.binding.bottomNavigation.getSelectedItemId());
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

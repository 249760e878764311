package com.solmenia.mobile.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2 from the launcher activity against the backend stand-in: the value proposition loads its promo
 * video into the player (whose licence the stand-in server refuses, so the screen stops waiting for it and
 * shows itself without the video), then its buttons lead to the login chooser and to choose subscription.
 * Goes to src/test/java/com/solmenia/mobile/ui/main/ once the mobile DataBinderMapperImpl is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ValuePropositionPlayerTest {

    static LaunchFragment launchFragment(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (LaunchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void thePromoPlayerIsRefusedAndTheButtonsLeadToLoginAndSubscription() {
        MainActivity activity = Launch.start();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);

        LaunchFragment screen = launchFragment(activity);
        // the player's view sits in the screen's content frame; its licence error ends the loading wait
        assertEquals(1, screen.getBinding().contentFrame.getChildCount());
        Launch.waitFor(() -> Boolean.TRUE.equals(screen.getViewModel().isLoading.getValue()));
        assertTrue(screen.getViewModel().videoUrl.length() > 0);

        screen.getBinding().loginTextButton.performClick();
        Launch.waitForDestination(activity, R.id.loginRegisterFragment);

        Launch.nav(activity).popBackStack();
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        launchFragment(activity).getBinding().subscribeButton.performClick();
        Launch.waitForDestination(activity, R.id.chooseSubscriptionFragment);
    }
}

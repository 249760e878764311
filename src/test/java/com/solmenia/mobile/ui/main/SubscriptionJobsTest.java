package com.solmenia.mobile.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.tvproviderlogout.ManageTvProviderFragment;
import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;
import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;
import com.solmenia.mobile.ui.main.subscription.location.LocationPermissionRequiredFragment;
import com.solmenia.mobile.ui.main.subscription.location.SubscriptionUnavailableFragment;
import com.solmenia.mobile.ui.main.subscription.sollalix.SollaLixForSubscriptionFragment;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.mobile.ui.main.watch.WatchScreenJobTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import adobe.pass.core.AccessEnabler;
import app.databinding.ToolbarBindingBase;
import app.account.UserAccount;
import app.rentelio.MvpdItemViewItemData;
import app.api.StandIn;
import app.databinding.EpisodeCardBinding3;
import app.databinding.SubscriptionItemBinding;
import app.databinding.SubscriptionPlansBinding2;
import com.android.billingclient.api.PlayStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Jobs 22 to 29 (subscription, billing and TV provider screens), each from the launcher activity
 * against the backend stand-in. The billing stand-in answers unpaid throughout.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    private static Fragment current(MainActivity activity) {
        return Launch.shown(activity);
    }

    /** The launcher activity once the splash has routed (its route would replace a screen opened before). */
    private static MainActivity started() {
        MainActivity activity = Launch.start();
        Launch.waitFor(() -> Launch.nav(activity).getCurrentDestination().getId() != R.id.splashFragment);
        return activity;
    }

    private static Fragment open(MainActivity activity, int destination) {
        return Launch.open(activity, destination, null);
    }

    private static MainActivity at(int destination) {
        MainActivity activity = started();
        open(activity, destination);
        return activity;
    }

    @Before
    public void standIns() {
        AccessEnabler.reset();
        PlayStore.reset();
        // UserAccount is process-wide: each test starts without the session of the one before
        StandIn.INSTANCE.signedOut(RuntimeEnvironment.getApplication());
    }

    /** A new account at the stand-in, signed in as the email login screen does it (the start then routes to team selection). */
    private static void signedIn() throws InterruptedException {
        String email = "subs-" + UUID.randomUUID() + "@example.com";
        StandIn.INSTANCE.register(email, "Secret123!");
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> UserAccount.INSTANCE.login(
                email, "Secret123!", null, null, null, null, null, RuntimeEnvironment.getApplication(), continuation)));
    }

    /**
     * Job 22/23: the hub opens the manage-subscription screens (Evergent or in-app) only for a subscribed
     * account (billing status 3 with an active subscription); an unpaid account gets subscribe now instead.
     */
    @Test
    public void anUnpaidAccountsHubOffersSubscribeAndNoManageEntry() throws InterruptedException {
        signedIn();
        RecyclerView hub = Launch.accountHub(started());
        assertFalse(UserAccount.INSTANCE.hasBillingSubscription());
        Launch.row(hub, "Subscribe now");
        assertEquals("no row shows Manage subscription", assertThrows(AssertionError.class, () -> Launch.row(hub, "Manage subscription")).getMessage());
    }

    /** The device's location as its GPS reports it now. */
    private static void deviceAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * Jobs 22, 28, 29: "Subscribe now" in the hub (unpaid email account) asks for the location permission first; once
     * granted, the device's location decides: outside the stand-in's region, subscription unavailable (back returns
     * to the hub), inside it, choose subscription.
     */
    @Test
    public void subscribeNowChecksTheRegionOfTheDevicesLocation() throws InterruptedException {
        signedIn();
        MainActivity activity = started();
        Launch.tapRow(Launch.accountHub(activity), "Subscribe now");
        Launch.waitForDestination(activity, R.id.locationPermissionRequiredFragment);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((LocationPermissionRequiredFragment) current(activity)).getBinding().primaryButton.performClick();
        Launch.waitForDestination(activity, R.id.accountFragment);

        deviceAt(34.05, -118.24);
        Launch.tapRow(Launch.accountHub(activity), "Subscribe now");
        Launch.waitForDestination(activity, R.id.subscriptionUnavailableFragment);
        SubscriptionUnavailableFragment unavailable = (SubscriptionUnavailableFragment) current(activity);
        assertEquals("Outside region", unavailable.getBinding().subtitleView.getText().toString());
        ((ToolbarBindingBase) unavailable.getBinding()).backButton.performClick();
        Launch.waitForDestination(activity, R.id.accountFragment);

        deviceAt(40.75, -73.99);
        Launch.tapRow(Launch.accountHub(activity), "Subscribe now");
        Launch.waitForDestination(activity, R.id.chooseSubscriptionFragment);
    }

    /** Job 22: the location permission screen's close button leaves it, back to the hub, without asking for the permission. */
    @Test
    public void theLocationPermissionScreensCloseButtonLeavesWithoutAsking() throws InterruptedException {
        signedIn();
        MainActivity activity = started();
        Launch.tapRow(Launch.accountHub(activity), "Subscribe now");
        Launch.waitForDestination(activity, R.id.locationPermissionRequiredFragment);
        Object asked = shadowOf(activity).getLastRequestedPermission();
        ((LocationPermissionRequiredFragment) current(activity)).getBinding().closeButton.performClick();
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        Launch.waitForDestination(activity, R.id.accountFragment);
    }

    /**
     * Job 24: the provider that a viewer (without an account: the registration form follows) signs in with by its
     * tile in the provider grid is shown; logout signs out and routes to watch. No screen leads to the grid or to
     * manage TV provider: both are opened directly.
     */
    @Test
    public void manageTvProviderShowsTheProviderAndLogsOut() {
        AccessEnabler.addProvider(new Mvpd("provider-a", "Provider A", false, false, false));
        AccessEnabler.putUserMetadata("provider-a", "userID", "tv-" + UUID.randomUUID());
        MainActivity activity = at(R.id.mvpdFragment);
        RecyclerView grid = ((SubscriptionPlansBinding2) ((RenteLioFragment) current(activity)).getBinding()).plansList;
        Launch.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        ((ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Launch.waitForDestination(activity, R.id.registerWithEmailFragment);
        ManageTvProviderFragment screen = (ManageTvProviderFragment) open(activity, R.id.manageTvProviderFragment);
        assertEquals("Provider A", screen.getBinding().badgeText.getText().toString());
        screen.getBinding().titleText.performClick();
        Launch.waitForDestination(activity, R.id.watchFragment);
        assertFalse(screen.getViewModel().state.getValue().isLoading);
    }

    /** Job 25: the provider grid lists the premium providers that the provider sign-in knows. */
    @Test
    public void chooseTvProviderListsThePremiumProviders() {
        // the configuration lists provider-a as premium; the provider sign-in stand-in knows it and one more
        AccessEnabler.addProvider(new Mvpd("provider-a", "Provider A", false, false, false));
        AccessEnabler.addProvider(new Mvpd("prov-1", "Provider One", false, false, false));
        MainActivity activity = at(R.id.mvpdFragment);
        RenteLioFragment screen = (RenteLioFragment) current(activity);
        Launch.waitFor(() -> screen.getViewModel().tvProviders != null);
        assertEquals(2, screen.getViewModel().tvProviders.size());
        List<MvpdItemViewItemData> grid = screen.getViewModel().providerItemsState.getValue();
        assertEquals(1, grid.size());
        assertEquals("provider-a", grid.get(0).tvProvider.id);
        // "Other providers" opens the sheet whose rows show every provider that the sign-in knows
        screen.getBinding().actionButton.performClick();
        Launch.waitFor(() -> screen.bottomSheetDialog.getDialog() != null && screen.bottomSheetDialog.getDialog().isShowing());
        RecyclerView rows = screen.bottomSheetDialog.getDialog().findViewById(R.id.recyclerView);
        Launch.waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 2; i++) shown.add(((TextView) ((ViewGroup) rows.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("Provider A", "Provider One")), shown);
    }

    /** The store checkouts that ended unpaid, as the app's billing client logs each. */
    private static long unpaidCheckouts() {
        return ShadowLog.getLogsForTag("BillingClient").stream().filter(log -> log.msg.equals("User has cancelled")).count();
    }

    /**
     * Job 26: choose subscription, reached from the hub in the region, shows the store's plans (the packages' product
     * ids, the store's prices); each plan's "Select" goes to the store's checkout, which ends unpaid: no error
     * shows, nothing is unlocked and the screen stays.
     */
    @Test
    public void chooseSubscriptionShowsTheStorePlansAndBuyingEndsUnpaid() throws InterruptedException {
        signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = started();
        RecyclerView hub = Launch.accountHub(activity);
        deviceAt(40.75, -73.99);
        Launch.tapRow(hub, "Subscribe now");
        Launch.waitForDestination(activity, R.id.chooseSubscriptionFragment);
        ChooseSubscriptionFragment screen = (ChooseSubscriptionFragment) current(activity);
        SubscriptionItemBinding monthly = (SubscriptionItemBinding) screen.getBinding().monthlyPlanBinding;
        SubscriptionItemBinding annual = (SubscriptionItemBinding) screen.getBinding().annualPlanBinding;
        assertEquals("$9.99 / month", monthly.titleView.getText().toString());
        assertEquals("$99.99 / year", annual.titleView.getText().toString());
        Launch.waitFor(() -> !screen.getViewModel().getBillingClientWrapper().productDetailsState.getValue().isEmpty());
        for (SubscriptionItemBinding plan : new SubscriptionItemBinding[] {monthly, annual}) {
            long checkouts = unpaidCheckouts();
            plan.selectButton.performClick();
            Launch.waitFor(() -> unpaidCheckouts() == checkouts + 1);
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(UserAccount.INSTANCE.hasBillingSubscription());
            assertEquals(R.id.chooseSubscriptionFragment, Launch.nav(activity).getCurrentDestination().getId());
        }
    }

    /** The first locked episode card under view, or null while none is bound. */
    private static EpisodeCardBinding3 lockedCard(View view) {
        return WatchScreenJobTest.episodeCards(view).stream()
                .filter(card -> !card.hasPendingBindings() && card.viewModel.isLocked).findFirst().orElse(null);
    }

    /**
     * Jobs 27, 28: an unpaid email account taps a locked episode on the watch tab: the upsell (no playback starts), whose subscribe checks
     * the location first: without the permission, the permission screen. Its button asks for the permission: a
     * refusal for good opens the app's settings, a grant closes it.
     */
    @Test
    public void lockedContentSubscribeAsksForTheLocationPermission() throws InterruptedException {
        signedIn();
        MainActivity activity = started();
        activity.binding.bottomNavigation.findViewById(R.id.watchFragment).performClick();
        Launch.waitForDestination(activity, R.id.watchFragment);
        WatchFragment watchScreen = (WatchFragment) current(activity);
        View watch = watchScreen.requireView();
        Launch.waitFor(() -> lockedCard(watch) != null);
        lockedCard(watch).card.performClick();
        Launch.waitForDestination(activity, R.id.sollaLixForSubscriptionFragment);
        assertNull(watchScreen.getViewModel().getPlayerInfo().getValue());
        ((SollaLixForSubscriptionFragment) current(activity)).getBinding().actionButton.performClick();
        Launch.waitForDestination(activity, R.id.locationPermissionRequiredFragment);
        LocationPermissionRequiredFragment screen = (LocationPermissionRequiredFragment) current(activity);
        // Robolectric answers a permission request at once from the granted set: here a refusal without rationale
        screen.getBinding().primaryButton.performClick();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        Launch.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.getBinding().primaryButton.performClick();
        Launch.waitFor(() -> Launch.nav(activity).getCurrentDestination().getId() != R.id.locationPermissionRequiredFragment);
    }

}

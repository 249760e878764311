package com.solmenia.mobile.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.adobe.adobepass.accessenabler.models.Mvpd;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailFragment;
import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;
import com.solmenia.mobile.ui.main.subscription.sociallogin.UpdateSocialLoginProfileFragment;
import com.solmenia.networking.model.evergent.SearchAccountRequest;
import com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage;
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment;
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionFragment;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import com.solmenia.mobile.ui.main.watch.fenrinia.CollectionJobTest;
import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;
import com.solmenia.networking.model.quickplay.Franchise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import adobe.pass.core.AccessEnabler;
import app.account.LoginProvider;
import app.account.RemoteLocalization;
import app.account.UserAccount;
import app.databinding.ButtonsBinding;
import app.databinding.CreateProfileBinding;
import app.databinding.EmailRegistrationBinding;
import app.databinding.RegisterEmailBinding;
import app.databinding.SubscriptionPlansBinding2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.api.StandIn;
import app.databinding.LoginRegisterBinding;
import app.databinding.TeamLogoBinding;
import app.databinding.WatchlistLiveItemBinding;

/**
 * Jobs 3 to 7 (the sign-in screens), each from the launcher activity against the backend stand-in:
 * the splash routes a user without a session to the value proposition, whose log in leads to the chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @Before
    public void noSession() {
        StandIn.INSTANCE.signedOut(RuntimeEnvironment.getApplication());
        UserAccount.favourites = null;
    }

    private static Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String newAccount(String password) {
        String email = "job-" + UUID.randomUUID() + "@example.com";
        StandIn.INSTANCE.register(email, password);
        return email;
    }

    /** The binding of the team's tile among the views under root, or null while the list has not laid it out. */
    private static TeamLogoBinding tile(View root, Franchise team) {
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (binding instanceof TeamLogoBinding && ((TeamLogoBinding) binding).viewModel != null
                && ((TeamLogoBinding) binding).viewModel.team == team) {
            return (TeamLogoBinding) binding;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TeamLogoBinding found = tile(((ViewGroup) root).getChildAt(i), team);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the launcher to the login chooser, as a user without a session gets there. */
    private static LoginRegisterFragment toChooser(MainActivity activity) {
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        ((LaunchFragment) current(activity)).getBinding().loginTextButton.performClick();
        Launch.waitForDestination(activity, R.id.loginRegisterFragment);
        return (LoginRegisterFragment) current(activity);
    }

    /**
     * Jobs 3 and 6: the chooser's Google button starts the sign-in of Play services. A cancelled Google sign-in stays on
     * the chooser; a new Google user signs up, completes the registration, picks a team, and the app holds the account
     * as a Google one. Signed out, the user signs in again by "Login with" and Google.
     */
    @Test
    public void aGoogleUserSignsUpAndSignsInAgain() {
        MainActivity activity = Launch.start();
        toChooser(activity);
        googleSignIn(activity, null, null);
        assertEquals(R.id.loginRegisterFragment, Launch.nav(activity).getCurrentDestination().getId());
        assertFalse(UserAccount.INSTANCE.isLoggedIn());

        String id = "g-" + UUID.randomUUID();
        signUpWithGoogle(activity, id, id + "@gmail.example");
        assertEquals(LoginProvider.GOOGLE, UserAccount.INSTANCE.getLoginProvider());

        signOut(activity, true);
        googleSignIn(activity, id, id + "@gmail.example");
        // the backend gives a Google account no email until it has a password, so the app asks for it again
        Launch.waitForDestination(activity, R.id.completeRegistrationFragment);
        assertTrue(UserAccount.INSTANCE.isLoggedIn());
        assertEquals(LoginProvider.GOOGLE, UserAccount.INSTANCE.getLoginProvider());
    }

    /**
     * Jobs 3, 6, 7 and 30 by Facebook (whose Graph, unreachable here, gives no name or email): a cancelled Facebook
     * login stays on the chooser; two new Facebook users sign up, each completing the registration with an email and
     * picking a team. The first user's second sign-up is refused on the chooser; the second user's first email, the
     * first user's, is refused on complete registration. Signed out, the first signs in again by "Login with" and Facebook; the hub's "Subscribe now"
     * opens the social-login profile screen, where a password is set, and the user goes on, signed in by the email
     * given at sign-up, to the location step.
     */
    @Test
    public void facebookUsersSignUpAndOneSetsAPassword() {
        MainActivity activity = Launch.start();
        toChooser(activity);
        facebookSignIn(activity, null);
        assertEquals(R.id.loginRegisterFragment, Launch.nav(activity).getCurrentDestination().getId());
        assertFalse(UserAccount.INSTANCE.isLoggedIn());

        String first = "fb-" + UUID.randomUUID(), second = "fb-" + UUID.randomUUID();
        facebookSignIn(activity, first);
        completeRegistration(activity, first + "@example.com");
        assertEquals(LoginProvider.FACEBOOK, UserAccount.INSTANCE.getLoginProvider());
        // on watch the screen offers its permission rationale, which the user puts off
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((ButtonsBinding) DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0))).webLinkButton.performClick();
        signOut(activity, false);
        // signing up again is refused on the chooser
        toChooser(activity);
        facebookSignIn(activity, first);
        assertEquals("An account with this email already exists", shownDialogMessage(activity));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(R.id.loginRegisterFragment, Launch.nav(activity).getCurrentDestination().getId());
        assertFalse(UserAccount.INSTANCE.isLoggedIn());
        // the second user first gives the first user's email, which is refused, then a free one
        facebookSignIn(activity, second);
        RegisterEmailBinding form = fillRegistration(activity, first + "@example.com");
        form.loginButton.performClick();
        assertEquals(RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_duplicateEmailErrorMessage), shownDialogMessage(activity));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(R.id.completeRegistrationFragment, Launch.nav(activity).getCurrentDestination().getId());
        type(form.lastNameInput, second + "@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.loginButton.performClick();
        Launch.waitForDestination(activity, R.id.teamSelectionFragment);
        chooseTeam(activity);
        assertEquals(LoginProvider.FACEBOOK, UserAccount.INSTANCE.getLoginProvider());

        signOut(activity, true);
        facebookSignIn(activity, first);
        Launch.waitForDestination(activity, R.id.completeRegistrationFragment);
        Launch.tapRow(Launch.accountHub(activity), "Subscribe now");
        Launch.waitForDestination(activity, R.id.updateSocialLoginProfileFragment);
        EmailRegistrationBinding profile = (EmailRegistrationBinding) ((UpdateSocialLoginProfileFragment) current(activity)).getBinding();
        Launch.waitFor(() -> !profile.hasPendingBindings());
        type(profile.passwordInput, "Newpass123");
        Launch.waitFor(profile.actionView::isEnabled);
        profile.actionView.performClick();
        Launch.waitForDestination(activity, R.id.locationPermissionRequiredFragment);
        assertEquals(LoginProvider.EMAIL, UserAccount.INSTANCE.getLoginProvider());
        assertEquals(first + "@example.com", UserAccount.INSTANCE.getContactAlias());
    }

    /** Signed in, the user logs out from the Account tab (back to the value proposition), or then taps its "Login with". */
    private static void signOut(MainActivity activity, boolean loginWith) {
        Launch.tapRow(Launch.accountHub(activity), "Logout");
        Launch.waitForDestination(activity, R.id.valuePropositionFragment);
        if (!loginWith) return;
        ((LaunchFragment) current(activity)).getBinding().loginWithYesButton.performClick();
        Launch.waitForDestination(activity, R.id.loginRegisterFragment);
    }

    /**
     * The chooser's Facebook button, and the result the SDK's login activity gives back to the app's callback manager:
     * an access token for the Facebook user id, or, without an id, a cancelled login.
     */
    private static void facebookSignIn(MainActivity activity, String id) {
        ((LoginRegisterBinding) ((LoginRegisterFragment) current(activity)).getBinding()).registerButton.performClick();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", login.getComponent().getClassName());
        LoginClient.Request request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        LoginClient.Result result = id == null ? LoginClient.Result.createCancelResult(request, "User canceled log in.")
                : LoginClient.Result.createTokenResult(request, new AccessToken("token-" + id, request.getApplicationId(), id,
                        List.of("public_profile"), null, null, AccessTokenSource.CHROME_CUSTOM_TAB, null, null, null));
        shadowOf(activity).receiveResult(login, id == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", result));
    }

    /**
     * The chooser's Google button, and the result the Play services sign-in activity gives back: the Google account
     * (read from its parcel, as it comes from that activity), or, without an id, a cancelled sign-in.
     */
    static void googleSignIn(MainActivity activity, String id, String email) {
        ((LoginRegisterBinding) ((LoginRegisterFragment) current(activity)).getBinding()).forgotButton.performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.getAction());
        Intent result = new Intent();
        if (id == null) {
            result.putExtra("googleSignInStatus", new Status(12501));   // GoogleSignInStatusCodes.SIGN_IN_CANCELLED
        } else {
            Parcel parcel = Parcel.obtain();
            for (String value : new String[]{id, "id-token-" + id, email, "Ann Lee"}) parcel.writeString(value);
            parcel.setDataPosition(0);
            result.putExtra("googleSignInAccount", GoogleSignInAccount.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
        shadowOf(activity).receiveResult(signIn, id == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    /**
     * From the chooser, a new Google user signs up: completes the registration (the email, the birth date from the date
     * picker) and picks a team, and goes on to watch.
     */
    private static void signUpWithGoogle(MainActivity activity, String id, String email) {
        googleSignIn(activity, id, email);
        completeRegistration(activity, email);
    }

    /** A signed-up user completes the registration (the email, the birth date from the date picker), picks a team and goes on to watch. */
    private static void completeRegistration(MainActivity activity, String email) {
        fillRegistration(activity, email).loginButton.performClick();
        Launch.waitForDestination(activity, R.id.teamSelectionFragment);
        chooseTeam(activity);
    }

    /** On complete registration, the user fills in the email and the birth date from the date picker, ready to register. */
    private static RegisterEmailBinding fillRegistration(MainActivity activity, String email) {
        Launch.waitForDestination(activity, R.id.completeRegistrationFragment);
        RegisterEmailBinding form = (RegisterEmailBinding) ((CompleteRegistrationFragment) current(activity)).getBinding();
        Launch.waitFor(() -> !form.hasPendingBindings());
        type(form.lastNameInput, email);
        pickDate(form.birthDateInput, "01/15/1990");
        Launch.waitFor(form.loginButton::isEnabled);
        // the user taps register a moment later (the form ignores taps for a second after the date field's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return form;
    }

    /** On team selection, the user taps the team's tile in the list and next, and goes on to watch. */
    private static void chooseTeam(MainActivity activity) {
        TeamSelectionFragment teams = (TeamSelectionFragment) current(activity);
        View next = ((app.databinding.ItemBindingBase) teams.getBinding()).bottomLine;
        // next is enabled once a team is chosen
        Launch.waitFor(() -> tile(teams.getView(), Franchise.YANKEES) != null && !tile(teams.getView(), Franchise.YANKEES).hasPendingBindings());
        assertFalse(next.isEnabled());
        tile(teams.getView(), Franchise.YANKEES).imageButton.performClick();
        Launch.waitFor(next::isEnabled);
        next.performClick();
        Launch.waitFor(UserAccount.INSTANCE::hasFavouriteFranchises);
        Launch.waitForDestination(activity, R.id.watchFragment);
    }

    /**
     * Job 4: email login at the chooser: the email field left empty shows its error, a wrong password the backend's
     * error in a dialog, the right one signs in.
     */
    @Test
    public void emailLoginShowsTheErrorThenSignsIn() {
        String email = newAccount("secret-123");
        MainActivity activity = Launch.start();
        LoginRegisterFragment chooser = toChooser(activity);
        LoginRegisterBinding binding = (LoginRegisterBinding) chooser.getBinding();

        type(binding.emailInput, "");
        assertEquals("Invalid email", String.valueOf(field(binding.emailInput).getError()));
        type(binding.emailInput, email);
        assertNull(field(binding.emailInput).getError());
        binding.passwordInput.setText("wrong-pass");
        binding.loginButton.performClick();
        assertEquals("Invalid username or password", shownDialogMessage(activity));
        ShadowDialog.getLatestDialog().dismiss();

        // the user types the right password a moment later (the button ignores taps for a second after one)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.passwordInput.setText("secret-123");
        binding.loginButton.performClick();
        Launch.waitFor(UserAccount.INSTANCE::isLoggedIn);
        // an account registered without a date of birth is sent on to complete its registration
        Launch.waitForDestination(activity, R.id.completeRegistrationFragment);
    }

    /** Job 7: a signed-in account without favourites is sent to team selection; the chosen team is saved and the user goes on to watch. */
    @Test
    public void teamSelectionSavesFavouritesAndGoesToWatch() throws InterruptedException {
        String email = newAccount("secret-123");
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                UserAccount.INSTANCE.login(email, "secret-123", null, null, null, null, null,
                        RuntimeEnvironment.getApplication(), continuation));
        MainActivity activity = Launch.start();
        Launch.waitForDestination(activity, R.id.teamSelectionFragment);
        chooseTeam(activity);
    }

    /**
     * Job 5: a TV-provider viewer without an account registers with email. The provider's tile in the grid finds no
     * account for the provider's user id at the backend (eV2861), so the screen opens the registration form; the form,
     * filled in (the birth date from the date picker) and submitted, creates the account at the backend and signs it
     * in. Its TV-provider subscription (sent with the provider's zip) is refused, the account being unpaid: the form
     * shows the refusal, not a loading overlay. On the watch tab the account's live item is signed in (the provider's
     * session is on the device).
     */
    @Test
    public void aTvProviderViewerWithoutAnAccountRegistersWithEmail() throws InterruptedException {
        // its live row asks for the airing's preview, which reads the device's advertising id
        CollectionJobTest.Companion.playServices();
        String email = "tv-" + UUID.randomUUID() + "@example.com";
        MainActivity activity = registerAsProviderViewer(email, "10001");
        Launch.waitFor(UserAccount.INSTANCE::isLoggedIn);
        SearchAccountV2RequestMessage search = new SearchAccountV2RequestMessage();
        search.setEmail(email);
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                UserAccount.INSTANCE.searchUserAccount(new SearchAccountRequest(search), continuation)));
        assertEquals("No TV provider subscription found", shownDialogMessage(activity));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.binding.bottomNavigation.findViewById(R.id.watchFragment).performClick();
        Launch.waitForDestination(activity, R.id.watchFragment);
        WatchFragment watch = (WatchFragment) current(activity);
        Launch.waitFor(() -> liveRow(watch.requireView()) != null && !liveRow(watch.requireView()).hasPendingBindings());
        assertEquals(View.GONE, liveRow(watch.requireView()).errorsOverlayBinding.getRoot().getVisibility());
        assertTrue(UserAccount.INSTANCE.hasBillingSubscription());
    }

    /** Job 5: a provider that keeps no zip for its viewer: no TV-provider subscription can be asked for, and the form says so. */
    @Test
    public void withoutTheProvidersZipTheFormShowsTheGenericError() {
        MainActivity activity = registerAsProviderViewer("tv-" + UUID.randomUUID() + "@example.com", null);
        assertEquals(RemoteLocalization.INSTANCE.getLocalizedString(R.string.errors_generic), shownDialogMessage(activity));
    }

    /** The message of the dialog the screen shows once it has answered, with the loading overlay gone. */
    private static String shownDialogMessage(MainActivity activity) {
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.binding.loadingProgress.getVisibility());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The bound live row among the views under root, or null. */
    private static WatchlistLiveItemBinding liveRow(View root) {
        if (DataBindingUtil.getBinding(root) instanceof WatchlistLiveItemBinding) return DataBindingUtil.getBinding(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            WatchlistLiveItemBinding found = liveRow(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Job 5: an email that already has an account is refused by the backend (eV1062), and the form shows the profile-exists dialog with it. */
    @Test
    public void anEmailThatExistsShowsTheProfileExistsDialog() {
        String email = newAccount("secret-123");
        MainActivity activity = registerAsProviderViewer(email, "10001");
        RemoteLocalization texts = RemoteLocalization.INSTANCE;
        assertEquals(texts.getLocalizedString(R.string.createProfile_profile_already_exists) + " " + email + "\n\n"
                + texts.getLocalizedString(R.string.createProfile_like_to_continue), shownDialogMessage(activity));
    }

    /**
     * From the launcher, a viewer signed in at a TV provider (which keeps the viewer's zip, if given) without an account taps
     * the provider's tile, which opens the registration form; the form is filled in with the email and submitted.
     * The provider grid is opened directly: no screen of the app leads to it.
     */
    private static MainActivity registerAsProviderViewer(String email, String zip) {
        AccessEnabler.reset();
        AccessEnabler.addProvider(new Mvpd("provider-a", "Provider A", false, false, false));
        AccessEnabler.putUserMetadata("provider-a", "userID", "tv-" + UUID.randomUUID());
        if (zip != null) AccessEnabler.putUserMetadata("provider-a", "zip", zip);
        MainActivity activity = Launch.start();
        Launch.waitFor(() -> Launch.nav(activity).getCurrentDestination().getId() != R.id.splashFragment);
        RecyclerView grid = ((SubscriptionPlansBinding2) ((RenteLioFragment) Launch.open(activity, R.id.mvpdFragment, null)).getBinding()).plansList;
        Launch.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        ((ViewGroup) grid.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Launch.waitForDestination(activity, R.id.registerWithEmailFragment);
        Launch.waitFor(() -> current(activity) instanceof RegisterWithEmailFragment);
        RegisterWithEmailFragment register = (RegisterWithEmailFragment) current(activity);
        CreateProfileBinding form = (CreateProfileBinding) register.getBinding();
        type(form.nameInput, "Ann Lee");
        type(form.confirmPasswordInput, email);
        // a confirmation that differs shows its error on its field, until it matches
        type(form.confirmEmailInput, "x" + email);
        assertEquals("Confirm email mismatch error", String.valueOf(field(form.confirmEmailInput).getError()));
        type(form.confirmEmailInput, email);
        assertNull(field(form.confirmEmailInput).getError());
        // the birth date comes from the date picker that the field opens, typed in its text mode
        pickDate(form.birthInput, "01/01/2000");
        Launch.waitFor(() -> "01/01/2000".equals(form.birthInput.getText().toString()));
        Launch.waitFor(() -> Boolean.TRUE.equals(register.getViewModel().formValid.getValue()));
        // the user taps submit a moment later (the form ignores taps for a second after the date field's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.submitButton.performClick();
        return activity;
    }

    /** The text field (with its error) that holds input. */
    private static TextInputLayout field(View input) {
        View view = input;
        while (!(view instanceof TextInputLayout)) view = (View) view.getParent();
        return (TextInputLayout) view;
    }

    /** The user taps the date field and types the date into its picker's text mode, then confirms. */
    private static void pickDate(View field, String date) {
        field.performClick();
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        ((TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText(date);
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
    }

    /** The user types into the field and leaves it for the next one (which checks it). */
    private static void type(TextView input, String text) {
        assertTrue(input.requestFocus());
        input.setText(text);
        assertTrue(input.focusSearch(View.FOCUS_DOWN).requestFocus());
    }
}

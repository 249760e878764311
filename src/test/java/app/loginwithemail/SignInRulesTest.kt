/*
 * Runs the sign-in screens' view models against the local backend that StandIn starts. The tests
 * cover email login routing, a wrong password, field validation, account-exists handling, team
 * selection, and the login screen's links and password toggle. Every test starts signed out on the
 * Robolectric application, and tests that check localized texts first load the configuration and
 * remote localization as the splash does. Accounts are registered with random emails, so tests
 * sharing the one server per JVM never meet an address already taken.
 */
package app.loginwithemail

import app.account.RemoteLocalization
import app.account.UserAccount
import app.api.ApiClient
import app.api.ErrorResponseException
import app.api.Result
import app.api.StandIn
import app.base.ApplicationBase
import app.login.LoginViewModel2
import app.registerwithemail.coroutines.RegisterWithEmailViewModel
import app.teamselection.SubmitFavouriteTeamsCoroutine
import app.teamselection.TeamSelectionViewModel
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath
import com.solmenia.mobile.ui.main.teamselection.TeamSelectionNavPath
import com.solmenia.networking.model.quickplay.ErrorResponse
import com.solmenia.networking.model.quickplay.Franchise
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The sign-in screens' rules, on their view models against the backend stand-in: email login and
 * where it routes, the backend's error for a wrong password, the form's field checks per flow, the
 * account-exists branches, and team selection saving the favourites at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    private lateinit var app: ApplicationBase

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as ApplicationBase
        // signedOut starts the server if needed, takes push off, points UserAccount's storage at
        // this application and clears any session a previous test left.
        StandIn.signedOut(app)
    }

    /** Loads the remote localization as the splash does, so the field errors have their texts. */
    private fun localize() = runBlocking {
        // The cast fails with ClassCastException if the configuration call did not succeed,
        // stopping the test before localization.
        app.configuration = (ApiClient.yesTVApi.getConfiguration() as Result.Success).data
        assertTrue(RemoteLocalization.init(app))
    }

    private fun register(email: String, password: String) = runBlocking {
        StandIn.register(email, password)
    }

    @Test
    fun aRegisteredAccountLogsInAndGoesToTeamSelection() {
        // A fresh address on each run keeps registration from hitting an existing account on the
        // shared server.
        val email = "d-${UUID.randomUUID()}@example.com"
        register(email, "secret-123")
        val vm = LoginWithEmailViewModel(app)
        var toTeams = 0
        var toWatch = 0
        // The counters record each route: fallbackEvents leads to team selection and
        // continueEvents to watching.
        vm.fallbackEvents.observeForever { toTeams++ }
        vm.continueEvents.observeForever { toWatch++ }

        runBlocking { vm.onLoginContinuation(email, "secret-123", vm) }

        assertTrue(UserAccount.isLoggedIn())
        // a new account has no favourite teams, so the login goes on to team selection
        assertEquals(1, toTeams)
        assertEquals(0, toWatch)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsError() {
        val email = "d-${UUID.randomUUID()}@example.com"
        register(email, "right-pass")
        val vm = LoginWithEmailViewModel(app)

        runBlocking { vm.onLoginContinuation(email, "wrong-pass", vm) }

        val state = vm.state.value!!
        assertTrue(state.isErrorState)
        // The message is the backend's own text, passed through unchanged.
        assertEquals("Invalid username or password", state.message)
        // A failed login must not leave a session behind.
        assertFalse(UserAccount.isLoggedIn())
    }

    @Test
    fun emptyFieldsAndShortPasswordsAreRefused() {
        localize()
        val vm = LoginWithEmailViewModel(app)

        vm.validateField("", R.id.textFieldEmail, null)
        assertNotNull(vm.fieldErrorEvent.value!!.message)
        vm.validateField("a@b.c", R.id.textFieldEmail, null)
        assertNull(vm.fieldErrorEvent.value!!.message)
        // Seven characters is one short: 1234567 is refused and 12345678 accepted, so the minimum
        // length is eight.
        vm.validateField("1234567", R.id.textFieldPassword, null)
        assertNotNull(vm.fieldErrorEvent.value!!.message)
        // With the password refused, formValid is false even though the email passed.
        assertEquals(false, vm.formValid.value)

        vm.validateField("12345678", R.id.textFieldPassword, null)
        assertNull(vm.fieldErrorEvent.value!!.message)
        // Once both fields pass, formValid turns true.
        assertEquals(true, vm.formValid.value)
    }

    @Test
    fun registrationAsksForThePasswordOnlyWhenSubscribing() {
        localize()
        val mvpd = RegisterWithEmailViewModel(app, RegisterWithEmailNavPath.MVPD)
        val subscribe = RegisterWithEmailViewModel(app, RegisterWithEmailNavPath.SUBSCRIBE)

        // The MVPD flow neither requires nor lists the password field; the SUBSCRIBE flow does
        // both.
        assertFalse(mvpd.isPasswordRequired)
        assertTrue(subscribe.isPasswordRequired)
        assertFalse(R.id.textFieldPassword in mvpd.requiredFieldIds)
        assertTrue(R.id.textFieldPassword in subscribe.requiredFieldIds)
        assertEquals(5, mvpd.genderOptions.size)

        // the confirmation must equal the email
        subscribe.email.value = "a@example.com"
        subscribe.confirmEmail.value = "b@example.com"
        subscribe.validateField("b@example.com", R.id.textFieldConfirmEmail, null)
        assertEquals(
            RemoteLocalization.getLocalizedString(R.string.createProfile_confirm_email_mismatch_error),
            subscribe.fieldErrorEvent.value!!.message)
    }

    @Test
    fun anExistingAccountIsHandledByTheFlowItCameFrom() {
        // An ErrorResponse that the test labels as an existing account; both flows must report it
        // as handled.
        val exists = ErrorResponseException(ErrorResponse("1043", "exists"))
        val subscribe = RegisterWithEmailViewModel(app, RegisterWithEmailNavPath.SUBSCRIBE)
        val mvpd = RegisterWithEmailViewModel(app, RegisterWithEmailNavPath.MVPD)
        var loggedIn = 0
        mvpd.loginSuccessEvents.observeForever { loggedIn++ }

        // Each flow gets the same error, so only the nav path decides the outcome.
        assertTrue(subscribe.handleError(exists, true))
        assertTrue(mvpd.handleError(exists, true))

        // subscribing shows the profile-exists dialog; the TV provider flow takes the account as signed in
        assertEquals(
            RemoteLocalization.getLocalizedString(R.string.createProfile_profile_exists_title),
            subscribe.state.value!!.title)
        // The MVPD flow fires exactly one login success and keeps its state out of error.
        assertEquals(1, loggedIn)
        assertFalse(mvpd.state.value!!.isErrorState)
    }

    @Test
    fun teamSelectionSavesTheFavouritesAtTheBackendAndGoesOn() {
        val email = "d-${UUID.randomUUID()}@example.com"
        register(email, "secret-123")
        // Logging in first gives the favourite submission a session at the backend.
        runBlocking { UserAccount.login(email, "secret-123", null, null, null, null, null, app) }
        val vm = TeamSelectionViewModel(app, false, TeamSelectionNavPath.SUBSCRIBE)
        var goesOn = 0
        vm.validateEventSource.observeForever { goesOn++ }
        // With no team chosen, the form cannot continue.
        assertEquals(false, vm.canContinue.value)

        vm.teamItems.first { it.team == Franchise.BROOKLYN }.selected = true
        // canContinue is recomputed by validateForm after the selection changes.
        vm.validateForm()
        assertEquals(true, vm.canContinue.value)
        // The coroutine is invoked directly, so the save at the backend completes before the
        // assertions.
        runBlocking { SubmitFavouriteTeamsCoroutine(vm).invoke() }

        assertEquals(1, goesOn)
        // Clearing the cached favourites makes getUserFavourite read them back from the backend,
        // showing that the save reached it.
        UserAccount.favourites = null
        runBlocking { UserAccount.getUserFavourite() }
        // The single chosen team comes back as one favourite id.
        assertEquals(listOf("2"), UserAccount.favourites?.favourites?.favoriteTeams)
        assertTrue(UserAccount.hasFavouriteFranchises())
    }

    @Test
    fun theLoginScreensLegalLinksPostTheirAddresses() {
        localize()
        val vm = LoginViewModel2(app, false)
        // Each link click posts its configured URL to legalUrl, replacing the previous one.
        vm.termsOfServiceClick.invoke()
        assertEquals(app.configuration!!.webLinks!!.termsOfServiceURL, vm.legalUrl.value)
        vm.privacyPolicyClick.invoke()
        assertEquals(app.configuration!!.webLinks!!.privacyPolicyURL, vm.legalUrl.value)
    }

    @Test
    fun theLoginScreensPasswordToggleFlipsAndRepostsTheState() {
        val vm = LoginViewModel2(app, false)
        // One toggle turns visibility on, posts it to passwordVisibleData and republishes the
        // login state, which is now underlined.
        vm.passwordVisibleToggle.invoke()
        assertTrue(vm.passwordVisible)
        assertEquals(true, vm.passwordVisibleData.value)
        assertTrue(vm.loginStateSource.value!!.underlined)
    }
}

package app.main.splash

import app.account.UserAccount
import app.api.ApiClient
import app.api.Result
import app.api.StandIn
import app.base.ApplicationBase
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The splash view model's routing against the backend stand-in: no session goes to log in, a
 * signed-in account without favourite teams (and no subscription) to onboarding, one with a
 * favourite team home, and a configuration that asks for a newer app stops with the upgrade error.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingRulesTest {
    private lateinit var app: ApplicationBase

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as ApplicationBase
        StandIn.signedOut(app)
        UserAccount.favourites = null
    }

    private fun signIn(favouriteTeam: String?) = runBlocking {
        val email = "splash-${UUID.randomUUID()}@example.com"
        StandIn.register(email, "pw")
        assertNull(UserAccount.login(email, "pw", null, null, null, null, null, app))
        if (favouriteTeam != null) {
            assertNull(UserAccount.updateUserFavourite(AddOrRemoveFavouritesRequest(
                AddOrRemoveFavouritesRequestMessage(favouriteType = "team", favoriteTeamsToAdd = listOf(favouriteTeam)))))
        }
        assertNull(UserAccount.getUserFavourite())
    }

    /** Starts the splash and returns the route it took, or the error it stopped with. */
    private fun route(): String {
        val splash = IconState(app)
        Launch.waitFor {
            splash.loginEventObservable.pending.get() || splash.onboardingEventObservable.pending.get() ||
                splash.homeEventObservable.pending.get() || splash.state.value?.isErrorState == true
        }
        return when {
            splash.loginEventObservable.pending.get() -> "login"
            splash.onboardingEventObservable.pending.get() -> "onboarding"
            splash.homeEventObservable.pending.get() -> "home"
            else -> splash.state.value!!.error!!.javaClass.simpleName
        }
    }

    @Test
    fun withoutASessionTheSplashGoesToLogIn() {
        assertEquals("login", route())
    }

    @Test
    fun aSignedInAccountWithoutFavouritesGoesToOnboarding() {
        signIn(null)
        assertEquals("onboarding", route())
    }

    @Test
    fun aSignedInAccountWithAFavouriteTeamGoesHome() {
        signIn("1")
        assertEquals("home", route())
    }

    @Test
    fun aConfigurationAskingForANewerAppStopsWithTheUpgradeError() {
        val configuration = runBlocking { (ApiClient.yesTVApi.getConfiguration() as Result.Success).data }
        configuration.javaClass.getDeclaredField("forceUpgradeAppVersion").apply { isAccessible = true }
            .set(configuration, "999.0.0")
        app.configuration = configuration
        assertEquals("ForceUpgradeException", route())
        assertTrue(app.configuration === configuration)
    }
}

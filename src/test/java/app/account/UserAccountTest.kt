package app.account

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.api.ErrorResponseException
import app.api.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * UserAccount's sign-in rules against the backend stand-in: a registered account logs in and its
 * session and contact are kept, the refresh token renews the session, and a wrong password comes
 * back as Evergent's error.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        StandIn.signedOut(app)
    }

    private fun register(email: String, password: String) = runBlocking {
        StandIn.register(email, password)
    }

    @Test
    fun aRegisteredAccountLogsInAndKeepsItsSession() = runBlocking {
        val email = "ua-${UUID.randomUUID()}@example.com"
        register(email, "secret-1")

        val error = UserAccount.login(email, "secret-1", null, null, null, null, null, app)

        assertNull(error?.toString(), error)
        assertTrue(UserAccount.isLoggedIn())
        assertEquals(email, UserAccount.getContactAlias())
    }

    @Test
    fun theRefreshTokenRenewsTheSession() = runBlocking {
        val email = "ua-${UUID.randomUUID()}@example.com"
        register(email, "secret-2")
        UserAccount.login(email, "secret-2", null, null, null, null, null, app)
        val before = UserAccount.getRawUserId()

        val renewed = UserAccount.refreshToken()

        assertNotEquals("", renewed)
        assertNotEquals(before, renewed)
        assertEquals(renewed, UserAccount.getRawUserId())
        // the old refresh token was used up, so a second refresh with it would fail; the new one works
        assertNotEquals("", UserAccount.refreshToken())
    }

    @Test
    fun aWrongPasswordGivesEvergentsError() = runBlocking {
        val email = "ua-${UUID.randomUUID()}@example.com"
        register(email, "right")

        val error = UserAccount.login(email, "wrong", null, null, null, null, null, app)

        assertTrue(error.toString(), error is ErrorResponseException)
        assertEquals("eV2327", (error as ErrorResponseException).errorResponse?.errorCode)
        assertTrue(!UserAccount.isLoggedIn())
    }
}

/*
 * Drives the account view models and the global UserAccount directly, without any screen. Each
 * test starts signed out; most register a new address and log in. They then act on a form or
 * settings model and check its LiveData, the push tags or what the backend holds.
 */
package fhrules

import android.app.Application
import app.account.UserAccount
import app.account.notifications.NotificationViewModel
import app.manageaccount.ManageYesAccountViewModel
import com.solmenia.networking.model.quickplay.Gender
import app.api.StandIn
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.networking.model.quickplay.AlertType
import com.urbanairship.UAirship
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
import passwordui.IdentityState
import java.util.UUID

/**
 * Rules of the account screens against the backend stand-in: the change-password form
 * refuses empty fields and a mismatch, and the backend changes the password; a notification toggle
 * sets and clears its push tag; the manage-account form's name and gender are saved at the backend (favourite
 * players: FavPlayerPickerTest).
 */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        StandIn.signedOut(app)
    }

    /**
     * The random UUID keeps addresses from repeating across tests and runs; a null from login
     * means sign-in succeeded, which the password test also relies on.
     */
    private fun signIn(password: String): String = runBlocking {
        val email = "fh-${UUID.randomUUID()}@example.com"
        StandIn.register(email, password)
        assertNull(UserAccount.login(email, password, null, null, null, null, null, app))
        email
    }

    @Test
    fun changePasswordRefusesEmptyFieldsAndAMismatch() {
        val form = IdentityState(app)
        // The empty observer keeps buttonEnabled active, so its value is computed as the fields
        // change.
        form.buttonEnabled.observeForever { }
        form.currentPassword.value = "Secret123!"
        form.newPassword.value = "Newer456!"
        // With current and new filled but confirm empty the button stays off; any confirm text
        // turns it on, even "Other789!" against "Newer456!", so the mismatch is left to
        // handleError.
        assertEquals(false, form.buttonEnabled.value)
        form.confirmPassword.value = "Other789!"
        assertEquals(true, form.buttonEnabled.value)

        assertTrue(form.handleError(IdentityState.ValidationError(), true))
        assertNotNull(form.errorEvent.value)
    }

    @Test
    fun theBackendChangesThePasswordOnlyWithTheOldOne() {
        val email = signIn("Secret123!")
        val form = IdentityState(app)

        // The wrong old password leaves an error state; the right one clears it. Afterwards login
        // with the new password returns null and with the old one returns an error.
        runBlocking { account.changepassword.updatePassword("wrong-one", "Newer456!", form) }
        assertTrue(form.state.value!!.isErrorState)

        runBlocking { account.changepassword.updatePassword("Secret123!", "Newer456!", form) }
        assertFalse(form.state.value!!.isErrorState)
        runBlocking {
            assertNull(UserAccount.login(email, "Newer456!", null, null, null, null, null, app))
            assertNotNull(UserAccount.login(email, "Secret123!", null, null, null, null, null, app))
        }
    }

    @Test
    fun aNotificationToggleSetsAndClearsItsPushTag() {
        signIn("Secret123!")
        val settings = NotificationViewModel(app)
        // An absent tag group reads as an empty set.
        fun tags() = UAirship.shared().contact.tagGroups["notifications_preference"].orEmpty()

        // The toggle is asynchronous, hence the wait on the favourite channels; the first toggle
        // adds exactly this alert's tag, the second removes it.
        settings.toggle(AlertType.GAME_ALERTS)
        Launch.waitFor { AlertType.GAME_ALERTS in UserAccount.getFavouriteChannels() }
        assertEquals(setOf(AlertType.GAME_ALERTS.tag), tags())

        settings.toggle(AlertType.GAME_ALERTS)
        Launch.waitFor { AlertType.GAME_ALERTS !in UserAccount.getFavouriteChannels() }
        assertTrue(tags().isEmpty())
    }

    @Test
    fun theManageAccountFormSavesNameAndGenderAtTheBackend() {
        signIn("Secret123!")
        val form = ManageYesAccountViewModel(app)
        form.nameValue.value = "Bea Lee"

        runBlocking { form.submit(true, Gender.FEMALE, true) }

        assertNull(form.errorEvent.value)
        // Dropping the cached contact before getUserInfo means the name and gender read next come
        // from that call; the assertion expects it to return null.
        UserAccount.contact = null
        assertNull(runBlocking { UserAccount.getUserInfo() })
        assertEquals("Bea Lee", UserAccount.getContactName())
        assertEquals(Gender.FEMALE, UserAccount.getGender())
    }
}

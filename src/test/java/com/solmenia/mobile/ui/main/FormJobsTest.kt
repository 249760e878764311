package com.solmenia.mobile.ui.main

import android.os.Looper
import android.os.SystemClock
import android.view.KeyCharacterMap
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.UserAccount
import app.api.StandIn
import app.databinding.LoginRegisterBinding
import app.databinding.RegisterEmailBinding
import app.databinding.RegisterFormBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.account.AccountFragment
import com.solmenia.mobile.ui.main.account.manageyesaccount.ManageYesAccountFragment
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment
import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment
import com.solmenia.mobile.ui.main.watch.WatchScreenJobTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** Jobs 6, 18 and 30 (the profile forms), each from the launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FormJobsTest {

    @Before
    fun setUp() {
        StandIn.signedOut(RuntimeEnvironment.getApplication())
        UserAccount.favourites = null
    }

    private fun current(activity: MainActivity): Fragment? = Launch.shown(activity)

    private fun newAccount(password: String): String =
        ("form-" + UUID.randomUUID() + "@example.com").also { StandIn.register(it, password) }

    /** The account's profile as the backend now holds it (fetched afresh from the stand-in). */
    private fun savedProfile() = runBlocking {
        UserAccount.contact = null
        assertNull(UserAccount.getUserInfo())
        UserAccount.contact!!.contactMessage!![0]!!
    }

    /** The user leaves a text field: focus moves on to the next view that takes it, which validates the field it left. */
    private fun leave(field: View) {
        field.requestFocus()
        field.focusSearch(View.FOCUS_FORWARD)!!.requestFocus()
    }

    // 6: an account signed in without a date of birth completes its registration; the profile is saved and the user goes on to team selection
    @Test
    fun completeRegistrationSavesTheProfileAndGoesToTeamSelection() {
        val email = newAccount("secret-123")
        val activity = Launch.start()
        Launch.waitForDestination(activity, R.id.valuePropositionFragment)
        (current(activity) as LaunchFragment).binding.loginTextButton.performClick()
        Launch.waitForDestination(activity, R.id.loginRegisterFragment)
        val chooser = (current(activity) as LoginRegisterFragment).binding as LoginRegisterBinding
        chooser.emailInput.setText(email)
        chooser.passwordInput.setText("secret-123")
        chooser.loginButton.performClick()
        Launch.waitForDestination(activity, R.id.completeRegistrationFragment)
        val fragment = current(activity) as CompleteRegistrationFragment
        val form = fragment.binding as RegisterEmailBinding
        Launch.waitFor { !form.hasPendingBindings() }

        form.firstNameInput.setText("Ada Lovelace")
        form.lastNameInput.setText(email)
        leave(form.lastNameInput)
        // the birth date comes from the date picker, typed in its text mode
        form.birthDateInput.performClick()
        Launch.waitFor { activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> } }
        val picker = activity.supportFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
        val dialog = picker.requireDialog()
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        Launch.waitFor { dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_text_input_date) != null }
        val dateField = dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)!!
        dateField.editText!!.setText("01/15/1990")
        val confirm = dialog.findViewById<View>(com.google.android.material.R.id.confirm_button)!!
        Launch.waitFor { confirm.isEnabled }
        confirm.performClick()
        Launch.waitFor { form.loginButton.isEnabled }

        // the user taps register a moment later (the form ignores taps for a second after the date field's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.loginButton.performClick()
        // an account without favourite teams is sent on to choose them
        Launch.waitForDestination(activity, R.id.teamSelectionFragment)
        val saved = savedProfile()
        assertEquals("Ada Lovelace", saved.nickName)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals("1990-01-15", day.format(java.util.Date(saved.dateOfBirth!!)))
    }

    // 18: manage account, from the Account tab: an account saves a new name; it then clears the name and types a gender
    // (the field takes no typing: the genders are picked from a list), taps Update, which has nothing to save, and goes
    // back; a second account saves a new name and a gender picked from the list. The hub's header shows each saved name
    // at once (and the old one after the empty name), and the form shows name and gender when opened again
    @Test
    fun manageAccountSavesANewNameAndAPickedGender() {
        val activity = Launch.startOnWatch()
        Launch.accountHub(activity)
        var form = manageAccount(activity)
        assertEquals("Ada", form.nameInput.text.toString())
        form.nameInput.setText("Grace Hopper")
        form.submitButton.performClick()
        Launch.waitForDestination(activity, R.id.accountFragment)
        headerShows(activity, "Grace Hopper")

        form = manageAccount(activity)
        form.nameInput.setText("")
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("Woman".toCharArray()).forEach { form.genderInput.dispatchKeyEvent(it) }
        form.submitButton.performClick()
        assertEquals("", form.genderInput.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitForDestination(activity, R.id.accountFragment)
        headerShows(activity, "Grace Hopper")

        val second = Launch.startOnWatch()
        Launch.accountHub(second)
        form = manageAccount(second)
        form.nameInput.setText("Mary Jackson")
        // a tap on the field opens the list of genders; the user taps one
        val now = SystemClock.uptimeMillis()
        form.genderInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        form.genderInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Launch.waitFor { form.genderInput.isPopupShowing }
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        Launch.waitFor { list.childCount > 0 }
        val female = (0 until list.childCount).first { (list.getChildAt(it) as TextView).text.toString() == "Gender female" }
        list.performItemClick(list.getChildAt(female), female, list.getItemIdAtPosition(female))
        assertEquals("Gender female", form.genderInput.text.toString())
        form.submitButton.performClick()
        Launch.waitForDestination(second, R.id.accountFragment)
        headerShows(second, "Mary Jackson")
        val again = manageAccount(second)
        assertEquals("Mary Jackson", again.nameInput.text.toString())
        assertEquals("Gender female", again.genderInput.text.toString())
        val saved = savedProfile()
        assertEquals("Mary Jackson", saved.nickName)
        assertEquals("Female", saved.gender)
    }

    /** On the hub, a moment after the last tap (it ignores taps for a second after one), the user taps "Manage account"; the form. */
    private fun manageAccount(activity: MainActivity): RegisterFormBinding {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Launch.tapRow(hub(activity), "Manage account")
        Launch.waitForDestination(activity, R.id.manageYesAccountFragment)
        val form = (Launch.shown(activity) as ManageYesAccountFragment).binding as RegisterFormBinding
        Launch.waitFor { !form.hasPendingBindings() }
        return form
    }

    private fun hub(activity: MainActivity) = (Launch.shown(activity) as AccountFragment).binding.topView as RecyclerView

    /** Waits until the hub's header (its first row) shows the name; times out if it does not. */
    private fun headerShows(activity: MainActivity, name: String) = Launch.waitFor {
        hub(activity).findViewHolderForAdapterPosition(0)?.itemView?.let { WatchScreenJobTest.textView(it, name) } != null
    }
}

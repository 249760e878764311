/*
 * Each test builds a WatchViewModel with fresh MainViewModel observables and two no-op callbacks.
 * It then calls handleError with either an ErrorCodeException carrying a code string or an
 * EmptyQuickPlayException, and reads the resulting state. The expected texts come from
 * RemoteLocalization.getLocalizedString for the same resource ids, so the assertions follow
 * whatever text that lookup returns.
 */
package app.watch

import app.account.RemoteLocalization
import app.api.EmptyQuickPlayException
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The watch screen's own error rules (WatchViewModel.handleError), after the shared handler has
 * passed on an error: the live item's codes get their messages, an empty answer is dropped quietly.
 */
@RunWith(RobolectricTestRunner::class)
class WatchViewModelTest {
    /**
     * Each test gets a new view model, so no state from an earlier error carries over.
     */
    private fun viewModel() = WatchViewModel(
        RuntimeEnvironment.getApplication(),
        MainViewModel.SignalObservable(),
        MainViewModel.BooleanObservable(),
        {},
        {},
    )

    @Test
    fun expiredCouchRightsShowTheCouchRightsMessage() {
        val viewModel = viewModel()
        // handleError returns true for every case in this class, including unknown codes and the
        // empty answer, so only the state tells the cases apart.
        assertTrue(viewModel.handleError(WatchRepository.ErrorCodeException("COUCHRIGHTEXPIRED"), true))
        val state = viewModel.state.value!!
        assertTrue(state.isErrorState)
        // "COUCHRIGHTEXPIRED" selects the watchScreen_couchRightsExpired string and puts the state
        // into error.
        assertEquals(RemoteLocalization.getLocalizedString(R.string.watchScreen_couchRightsExpired), state.message)
    }

    @Test
    fun aMissingLocationPermissionShowsTheLocationReason() {
        val viewModel = viewModel()
        assertTrue(viewModel.handleError(WatchRepository.ErrorCodeException("PERMISSIONDENIED"), true))
        // "PERMISSIONDENIED" maps to the location-permission reason text.
        assertEquals(RemoteLocalization.getLocalizedString(R.string.subscriptions_location_permission_reason), viewModel.state.value!!.message)
    }

    @Test
    fun anUnknownCodeShowsTheGenericMessage() {
        val viewModel = viewModel()
        assertTrue(viewModel.handleError(WatchRepository.ErrorCodeException("SOMETHINGELSE"), true))
        // A code with no mapping of its own still gives a message, errors_generic.
        assertEquals(RemoteLocalization.getLocalizedString(R.string.errors_generic), viewModel.state.value!!.message)
    }

    @Test
    fun anEmptyAnswerIsDroppedQuietly() {
        val viewModel = viewModel()
        // Passed with false as the second argument, the empty answer returns true yet leaves
        // isErrorState false.
        assertTrue(viewModel.handleError(EmptyQuickPlayException(), false))
        assertFalse(viewModel.state.value!!.isErrorState)
    }
}

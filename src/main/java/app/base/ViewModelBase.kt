/*
 * Base view model that holds a screen's UI state in LiveData, turns exceptions into error states
 * with localized messages, and handles logout and analytics tracking. handleError sorts an
 * exception into a branch, builds a UiState error and writes it to state, which observers read
 * directly or through the stateView alias. logout clears the account and analytics session, then
 * emits on logoutEvents so the screen can react. Repositories and permission holders are created
 * lazily on first access, so a screen that never touches them never builds them.
 */
package app.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account.RemoteLocalization
import app.account.UserAccount
import app.analytics.AnalyticsAction
import app.api.ErrorResponseException
import app.api.WrappedQuickPlayException
import app.subscription.ContentUnavailableMapper.BlackoutRegionError
import app.subscription.ContentUnavailableMapper.GenericError
import app.subscription.ContentUnavailableMapper.LogoutLoginError
import app.subscription.ContentUnavailableMapper.MaximumLimitError
import app.subscription.ContentUnavailableMapper.NotEntitledError
import app.subscription.ContentUnavailableMapper.OutsideUsaError
import app.subscription.ContentUnavailableMapper.RelaunchError
import app.subscription.ContentUnavailableMapper.SubAuthContactError
import app.subscription.ContentUnavailableMapper.SubAuthError
import app.subscription.ContentUnavailableMapper.TryAgainError
import app.subscription.ContentUnavailableMapper.UninstallReinstallError
import app.repository.CommonRepository
import app.repository.MainRepository
import androidx.lifecycle.viewModelScope
import util.formatWithCode
import com.adobe.marketing.mobile.MobileCore
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.solmenia.mobile.R
import kotlinx.coroutines.launch
import permission.PermissionManager
import permission.ResultHolder
import java.io.IOException

abstract class ViewModelBase(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException if the application is not an ApplicationBase; logout
     * relies on it for bridge.
     */
    @JvmField
    val appContext = application as ApplicationBase
    /**
     * Only logout writes this, always with null because the type is Void?, so the emission itself
     * is the whole message; outside code reads it through logoutEvents.
     */
    private val logoutSignal = SingleLiveEvent<Void?>()

    @JvmField
    val logoutEvents: SingleLiveEvent<Void?> = logoutSignal

    /**
     * Starts idle; handleError replaces it with error states and resetState puts idleState back.
     */
    @JvmField
    val state = MutableLiveData(UiState.idleState)

    /**
     * Refers to the same LiveData instance as state, so writes to either are seen by observers of
     * both.
     */
    @JvmField
    val stateView: MutableLiveData<UiState> = state

    /**
     * The default lazy delegate is synchronized, so concurrent first accesses still build a single
     * instance.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    val commonRepository: CommonRepository by lazy { CommonRepository() }

    /** This screen's runtime permission requests: rationale events, request events and results. */
    val dataStore: PermissionManager by lazy { PermissionManager() }

    /** The screen's location prompt events. */
    val cacheStore: ResultHolder by lazy { ResultHolder() }

    enum class LoadingState { IDLE, LOADING }

    /**
     * The int passed in is not stored; it only sets the two flags, so idle has both false, loading
     * has isLoading true, and create gives isErrorState true with isLoading false.
     */
    class UiState(
        state: Int,
        @JvmField val title: String?,
        @JvmField val message: String?,
        @JvmField val error: Exception?,
    ) {
        @JvmField val isLoading: Boolean = state == LOADING_STATE
        @JvmField val isErrorState: Boolean = state == ERROR_STATE

        companion object {
            private const val IDLE_STATE = 1
            private const val LOADING_STATE = 2
            private const val ERROR_STATE = 3
            /**
             * Shared instances are reused on every reset, so observers receive the same object
             * each time the state returns to idle.
             */
            @JvmField val idleState: UiState = UiState(IDLE_STATE, null, null, null)
            @JvmField val loadingState: UiState = UiState(LOADING_STATE, null, null, null)

            /**
             * Every UiState built here is an error state; message must be non-null while title and
             * error may be null.
             */
            @JvmStatic
            fun create(
                title: String?,
                message: String,
                error: Exception?,
            ): UiState {
                return UiState(
                    title = title,
                    message = message,
                    error = error,
                    state = ERROR_STATE,
                )
            }
        }
    }

    /**
     * handle the api exceptions
     * assumption is that all error responses have a error code and error message in the body
     * @param containErrorObject - set false if you handle the displaying of error other than default way
     * @return true error was handled / false error is unknow
     */
    open fun handleError(
        exception: Exception,
        containErrorObject: Boolean = true,
    ): Boolean {
        // The server's own message is shown only when both code and message are present; if either
        // is null, or errorResponse is null, control skips the else block and reaches the generic
        // fallback at the end.
        if (exception is ErrorResponseException) {
            exception.errorResponse?.let {
                if (it.errorCode != null && it.errorMessage != null) {
                    state.value =
                        UiState.create(
                            null,
                            it.errorMessage!!,
                            exception,
                        )
                    return true
                }
            }
        } else {
            // Each content-unavailable type gets its own localized string with the exception's
            // code inserted and no title, and returns true whatever containErrorObject is; the
            // first matching branch wins.
            when (exception) {
                is LogoutLoginError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableLogout).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is UninstallReinstallError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableUninstall).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is RelaunchError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableRelaunch).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is TryAgainError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableTryAgain).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is SubAuthError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribedPersists).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is NotEntitledError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotInRegion).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is SubAuthContactError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribed).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is OutsideUsaError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableOutsideUSA).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is BlackoutRegionError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableBlackout).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is MaximumLimitError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_concurrencyErrorDescription).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is GenericError -> {
                    state.value =
                        UiState.create(
                            null,
                            RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailable).formatWithCode(exception.code),
                            exception,
                        )
                    return true
                }
                is WrappedQuickPlayException -> {
                    // a network failure is reported as an IOException two levels down the cause chain
                    if (exception.cause?.cause is IOException) {
                        // getSystemService returns an untyped value, so the safe cast yields null
                        // for anything else, and a null manager or null network both count as
                        // offline.
                        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                        val cm = connectivityManager as? ConnectivityManager
                        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
                        // Only the offline case is handled here. For example, an IOException cause
                        // while connected falls through, so with containErrorObject false the
                        // method returns false and leaves state unchanged, while the same
                        // exception offline sets the generic error and returns true.
                        if (!(activeNetwork != null && activeNetwork.isConnected)) {
                            state.value =
                                UiState.create(
                                    RemoteLocalization.getLocalizedString(R.string.errors_genericTitle),
                                    RemoteLocalization.getLocalizedString(R.string.errors_generic),
                                    exception,
                                )
                            return true
                        }
                    }
                }
            }
        }
        // Fallback for anything not handled above: an error response without code or message, an
        // unlisted exception type, or a wrapped failure while connected.
        if (containErrorObject) {
            state.value =
                UiState.create(
                    RemoteLocalization.getLocalizedString(R.string.errors_genericTitle),
                    RemoteLocalization.getLocalizedString(R.string.errors_generic),
                    exception,
                )
        }
        // A caller passing false gets false for unhandled errors and must show them itself; in
        // that case state is left unchanged.
        return containErrorObject
    }

    /**
     * Does nothing when there is no user id, so no logout event is emitted either.
     */
    fun logout() {
        if (UserAccount.hasUserId()) {
            // Coroutines in viewModelScope are cancelled when the view model is cleared, so remote
            // logout work can stop part way if the screen goes away.
            viewModelScope.launch {
                UserAccount.logOutUser()
            }
            Analytics.with(appContext.applicationContext).reset()

            // Runs right after the launch call returns, so any work in logOutUser after its first
            // suspension runs after the session is already cleared.
            UserAccount.clearSession()
            viewModelScope.launch {
                appContext.bridge.logout()
            }
            // Emitted last, after the session and analytics identity have been cleared, so
            // observers see the logged-out account.
            logoutSignal.value = null
        }
    }

    /**
     * Drops any error or loading state, for instance after the screen has shown an error dialog.
     */
    fun resetState() {
        state.value = UiState.idleState
    }

    fun trackAction(analyticsUiAction: AnalyticsAction, map: Map<String, String>?) {
        val context = appContext.applicationContext
        // MobileCore gets the raw map, which may be null; Segment gets a copy built into
        // Properties, and only when the application context is non-null.
        MobileCore.trackAction(analyticsUiAction.getAction(), map)
        val properties = Properties()
        context?.let {
            map?.forEach { properties.put(it.key, it.value) }
            // An exception from the Segment call is caught and dropped so it does not reach the
            // caller; the MobileCore call above is not wrapped.
            try {
                Analytics.with(context)
                    .track(analyticsUiAction.getAction(), properties)
            } catch (e: Exception) {
            }
        }
    }
}

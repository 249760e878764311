/*
 * Runs the splash-screen startup sequence in order: load the configuration if none is cached, set
 * up the account store, publish the sponsor logo, load remote strings, validate the auth token,
 * check the location, refresh the flat token for stored sessions, then compare the installed
 * version with the forced-upgrade minimum. Each failing step passes an exception to handleError,
 * which maps it to an error UiState and ends the coroutine early. If every step passes, it fires
 * versionCheckEvent and then one of the login, onboarding or home events, and sets the state to
 * idle.
 */
package app.main.splash

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.account.RemoteLocalization
import app.account.UserPreferences
import app.account.UserAccount
import app.api.ApiClient
import app.api.ErrorResponseException
import app.api.Result
import app.base.SingleLiveEvent
import app.base.ViewModelBase.UiState
import app.billing.GoogleBillingViewModel
import app.subscription.ContentUnavailableMapper
import app.subscription.ContentUnavailableMapper.GenericError
import app.subscription.ContentUnavailableMapper.LogoutLoginError
import app.subscription.ContentUnavailableMapper.NotEntitledError
import app.subscription.ContentUnavailableMapper.RelaunchError
import app.subscription.ContentUnavailableMapper.SubAuthContactError
import app.subscription.ContentUnavailableMapper.SubAuthError
import app.subscription.ContentUnavailableMapper.TryAgainError
import app.subscription.ContentUnavailableMapper.UninstallReinstallError
import com.bitmovin.player.casting.BitmovinCastManager
import com.solmenia.mobile.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import util.formatWithCode
import util.getVersionCode

class IconState(application: Application) : GoogleBillingViewModel(application) {

    /**
     * These exception types carry no data; handleError uses their type alone to pick the error
     * title and message.
     */
    class ForceUpgradeException : Exception()

    class GeoRestrictedException : Exception()

    class LocalStartupException : Exception()

    /**
     * Fired with a null value because the event has no payload; observers only react to the fact
     * that it fired.
     */
    private val loginEvent = SingleLiveEvent<Void>()
    val loginEventObservable: SingleLiveEvent<Void>
        get() = loginEvent

    private val onboardingEvent = SingleLiveEvent<Void>()
    val onboardingEventObservable: SingleLiveEvent<Void>
        get() = onboardingEvent

    private val homeEvent = SingleLiveEvent<Void>()
    val homeEventObservable: SingleLiveEvent<Void>
        get() = homeEvent

    /**
     * Set only when the configuration has a non-blank sponsor logo URL; otherwise it keeps no
     * value.
     */
    private val sponsorLogo = MutableLiveData<String?>()
    val sponsorLogoObservable: MutableLiveData<String?>
        get() = sponsorLogo

    val statusText = MutableLiveData<String?>()

    private val versionCheckEvent = SingleLiveEvent<Void>()
    val versionCheckEventObservable: SingleLiveEvent<Void>
        get() = versionCheckEvent

    val dismissEvent = SingleLiveEvent<Void>()

    init {
        // Starts the sequence as soon as the view model is built. A later call runs it again from
        // the start, but skips the configuration fetch once appContext holds one.
        processSplashWorkload()
    }

    /**
     * Returns true when it recognizes the error and has set state itself; any other exception goes
     * to the superclass with the same fullscreen flag, and its result is returned.
     */
    override fun handleError(error: Exception, fullscreen: Boolean): Boolean =
        with(UiState) {
            when (error) {
                is LocalStartupException -> {
                    // Uses bundled resource strings, unlike the other cases, because this error is
                    // raised when the configuration fetch or remote localization fails, so remote
                    // strings may not be available.
                    create(
                        appContext.getString(R.string.startup_local_error_title),
                        appContext.getString(R.string.startup_local_error),
                        error
                    )
                }
                is GeoRestrictedException -> {
                    create(
                        RemoteLocalization.getLocalizedString(R.string.errors_geoRestrictedTitle),
                        RemoteLocalization.getLocalizedString(R.string.errors_outsideUsVodTvOSDescription),
                        error
                    )
                }
                is LogoutLoginError -> {
                    // The content-unavailable errors have no title and put their error code into
                    // the message, so the user sees which code caused it.
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableLogout).formatWithCode(error.code),
                        error
                    )
                }
                is UninstallReinstallError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableUninstall).formatWithCode(error.code),
                        error
                    )
                }
                is RelaunchError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableRelaunch).formatWithCode(error.code),
                        error
                    )
                }
                is TryAgainError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableTryAgain).formatWithCode(error.code),
                        error
                    )
                }
                is SubAuthError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribedPersists).formatWithCode(
                            error.code
                        ),
                        error
                    )
                }
                is NotEntitledError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotInRegion).formatWithCode(error.code),
                        error
                    )
                }
                is SubAuthContactError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailableNotSubscribed).formatWithCode(error.code),
                        error
                    )
                }
                is GenericError -> {
                    create(
                        null,
                        RemoteLocalization.getLocalizedString(R.string.errors_contentUnavailable).formatWithCode(error.code),
                        error
                    )
                }
                is ForceUpgradeException -> {
                    // Force upgrade is a hard stop: the sequence sets this state and fires no
                    // navigation event.
                    create(
                        RemoteLocalization.getLocalizedString(R.string.splash_force_upgrade_title),
                        RemoteLocalization.getLocalizedString(R.string.splash_force_upgrade_message),
                        error
                    )
                }
                else -> return super.handleError(error, fullscreen)
            }.let {
                // The return inside with exits handleError itself, so the assignment and the true
                // result apply to every case mapped above.
                state.value = it
                return true
            }
        }

    fun processSplashWorkload() = viewModelScope.launch {
        // Loading is shown first; every later exit either sets an error state through handleError
        // or sets idle.
        state.value = UiState.loadingState
        // Configuration is fetched only once and cached on appContext.
        if (appContext.configuration == null) {
            when (val apiResponse = ApiClient.yesTVApi.getConfiguration()) {
                is Result.Success -> {
                    // A success with null data leaves configuration null. Account setup and the
                    // sponsor logo are then skipped, and the upgrade check below yields false.
                    apiResponse.data?.let {
                        appContext.configuration = it
                        // The cast manager is initialized only when the configuration names a
                        // custom receiver.
                        it.customCastReceiverId?.let { id ->
                            // we only override if a custom receiver exists
                            BitmovinCastManager.initialize(id, "urn:x-cast:com.bitmovin.player.caf")
                        }
                    }
                }
                is Result.Failure -> {
                    // This returns from the launched coroutine, so no later step runs.
                    handleError(LocalStartupException())
                    return@launch
                }
            }
        }

        // The account store needs the configuration and the TV-provider bridge before any token call.
        appContext.configuration?.let { UserAccount.initialize(it, appContext.bridge, appContext) }

        val partnerLogo = appContext.configuration?.sponsor?.logoURL
        // isNullOrBlank treats null, empty and whitespace-only URLs the same, so none of them
        // reach observers.
        if (!partnerLogo.isNullOrBlank()) {
            sponsorLogo.value = appContext.configuration?.sponsor?.logoURL
        }

        // A false result from remote localization stops startup with the local error, whose
        // strings do not depend on remote localization.
        val splashWorkloadPassed = runSplashCheck()
        if (!splashWorkloadPassed) {
            handleError(LocalStartupException())
            return@launch
        }

        // A null result means the tokens are valid. An ErrorResponseException has its server error
        // code mapped to a content error, and a missing code is mapped as an empty string. Any
        // other exception becomes a GenericError with an empty code.
        with(UserAccount.getQuickPlayAuthToken()) {
            if (this == null) {
                // we have good tokens
            } else if (this is ErrorResponseException) {
                val contentError = ContentUnavailableMapper.INSTANCE.fromContentCode(this.errorResponse?.errorCode ?: "")
                handleError(contentError)
                return@launch
            } else {
                val contentError = ContentUnavailableMapper.GenericError("")
                handleError(contentError)
                return@launch
            }
        }

        // Runs after the token check, so a user outside a supported location who also has bad
        // tokens sees the token error.
        if (!UserAccount.isQuickPlayLocationSupported()) {
            handleError(GeoRestrictedException())
            return@launch
        }

        // Refresh flat token, if needed.
        val sharedPref = UserPreferences(appContext).sharedPrefs
        // Active subscriptions and the flat token are refreshed only for users with a stored,
        // non-empty session token; signed-out users skip this block.
        val sessionToken = (sharedPref.value as SharedPreferences).getString("SESSION_TOKEN_KEY", null)
        if (sessionToken.isNullOrEmpty().not()) {
            UserAccount.getActiveSubscriptions(appContext)
            // The flat token result is handled the same way as the auth token result above: null
            // continues, and an error stops the sequence.
            with(UserAccount.getFlatToken()) {
                if (this == null) {
                    // we have a good flat token, continue
                } else if (this is ErrorResponseException) {
                    val contentError = ContentUnavailableMapper.INSTANCE.fromContentCode(this.errorResponse?.errorCode ?: "")
                    handleError(contentError)
                    return@launch
                } else {
                    val contentError = ContentUnavailableMapper.GenericError("")
                    handleError(contentError)
                    return@launch
                }
            }
        }

        // we check the force upgrade version requirement, if present and required, we come to a hard stop
        val digits = setOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        // Keeps only digit characters, so "12-beta" becomes 12. Null becomes 0. An empty result
        // throws on toLong and is caught as 0, and so does a digit string too large for a Long.
        fun String?.parseVersion(): Long =
            try {
                this?.filter { it in digits }?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }

        val currentVersionCode = appContext.run {
            try {
                val info = packageManager.getPackageInfo(packageName, 0)
                "${info.versionName}.${getVersionCode(info)}"
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                "0"
            }
        }

        val currentVersionCodeSplit = currentVersionCode.split('.')
        val upgradeRequired = appContext.configuration?.forceUpgradeAppVersion?.split('.')?.let { list ->
            if (list.size == currentVersionCodeSplit.size) {
                list.forEachIndexed { index, minVersionSegment ->
                    if (minVersionSegment.parseVersion() > currentVersionCodeSplit[index].parseVersion()) {
                        // return@let leaves the let block from inside the inline forEachIndexed,
                        // skipping the remaining segments.
                        return@let true
                    } else if (minVersionSegment.parseVersion() < currentVersionCodeSplit[index].parseVersion()) {
                        return@let false
                    }
                }
                // if we got here, it means that we checked all segments in minVersion and currentVersion,
                // but the routine above failed to signal a difference.
            }
            return@let false
        } ?: false

        if (!upgradeRequired) {
            // Fired before the navigation event, so observers learn that the version check passed
            // before they navigate.
            versionCheckEvent.value = null

            val loginPref = UserPreferences(appContext).sharedPrefs
            val savedToken = (loginPref.value as SharedPreferences).getString("SESSION_TOKEN_KEY", null)
            // No saved session token sends the user to login. A token without completed onboarding
            // sends them to onboarding. Otherwise they go to home. Exactly one of these events
            // fires.
            when {
                savedToken.isNullOrEmpty() -> loginEvent
                !UserAccount.isOnboardingCompleted() -> onboardingEvent
                else -> homeEvent
            }.value = null
            state.value = UiState.idleState
        } else {
            handleError(ForceUpgradeException())
        }
    }

    /**
     * Returns what RemoteLocalization.init reports; coroutineScope makes this function wait until
     * that call has finished before returning.
     */
    private suspend fun runSplashCheck(): Boolean {
        var completed = false
        coroutineScope {
            completed = RemoteLocalization.init(appContext)
        }
        return completed
    }
}

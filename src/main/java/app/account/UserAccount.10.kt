package app.account

import android.content.Context
import app.api.ApiException
import app.api.EvergentClient
import app.api.Result
import app.errors.DtcErrorCode
import app.session.SessionState
import app.utils.toErrorResponse
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesResponse
import com.solmenia.networking.model.evergent.EvergentException
import com.solmenia.networking.model.evergent.GetActiveSubscriptionsResponseMessage
import com.solmenia.networking.model.evergent.GetContactResponseMessage
import com.solmenia.networking.model.evergent.GetEntitlementsResponseMessage
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage
import com.solmenia.networking.model.evergent.GetPkgsAndProdsWithPromosResponseMessage
import com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileResponse
import com.solmenia.networking.model.quickplay.Franchise
import com.solmenia.networking.model.quickplay.Gender
import com.solmenia.networking.model.yestv.Configuration
import com.solmenia.networking.model.yestv.TvProvider

object UserAccount {

    lateinit var storageManager: StorageManager

    @JvmField
    var configuration: Configuration? = null

    @JvmField
    var sessionState: SessionState? = null

    @JvmField
    var isLoaded: Boolean = false

    @JvmField
    var contact: GetContactResponseMessage? = null

    @JvmField
    var favourites: GetFavouritesResponseMessage? = null

    @JvmField
    var searchAccount: SearchAccountV2ResponseMessage? = null

    @JvmField
    var packagesAndPromotions: GetPkgsAndProdsWithPromosResponseMessage? = null

    @JvmField
    var entitlements: GetEntitlementsResponseMessage? = null

    @JvmField
    var activeSubscriptions: GetActiveSubscriptionsResponseMessage? = null

    @JvmField
    var isSubscribed: Boolean? = null

    // region Favourites

    suspend fun updateUserFavourite(request: AddOrRemoveFavouritesRequest) : ApiException? {
        // The token is refreshed first so the empty check below sees a renewed token, not only the
        // one stored before this call.
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        // Accessing storageManager directly throws if initialize has not run; the getRaw helpers
        // return "" instead.
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            return ApiException()
        }
        // A Success result can still carry a failure response code, so the code is checked rather
        // than the result type alone.
        return when (val response = EvergentClient.instance.addOrRemoveFavourites(toBearerToken(storageManager.getSessionToken()!!),request)) {
            is Result.Success -> {
                val addOrRemoveResp = response.data as AddOrRemoveFavouritesResponse?
                if(addOrRemoveResp?.addOrRemoveFavouritesResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value)
                {
                    // The refreshed favourites are stored; the outcome of the refresh is not reported
                    getUserFavourite()
                    null
                }
                else {
                    addOrRemoveResp?.addOrRemoveFavouritesResponseMessage?.failureMessages?.let {
                        toErrorResponse(it)
                    } ?: ApiException()
                }
            }
            is Result.Failure -> {
                val error = response.exception

                // Failure messages from the server take precedence; the raw exception is returned
                // only when there are none.
                if (error is EvergentException) {
                    error.addOrRemoveFavouritesResponse?.failureMessages?.let {
                        toFailureResult(it)
                    } ?: error
                } else {
                    error
                }
            }
        }
    }

    /**
     * Returns an empty list when favourites are not loaded; players without an id are skipped.
     */
    fun getFavouriteIds(): List<String> {
        val favouriteIds = mutableListOf<String>()
        favourites?.favourites?.favoritePlayers?.forEach {
            it.playerId?.let { playerId ->
                favouriteIds.add(playerId)
            }
        }
        return favouriteIds
    }

    // endregion

    // region Contact

    suspend fun updateUserInfo(updateProfileRequest: UpdateProfileRequest) : ApiException? {
        if (isSessionTokenExpired()) {
            refreshToken()
        }
        if (storageManager.getSessionToken().isNullOrEmpty()) {
            return ApiException()
        }
        // getRawUserId returns the stored session token, so this is the same bearer value as
        // elsewhere.
        return when (val response = EvergentClient.instance.updateProfile(toBearerToken(getRawUserId()),updateProfileRequest)) {
            is Result.Success -> {
                // Runs on every Success result, including ones whose response code is not SUCCESS.
                syncPushTags()
                val updateProfileResponse = response.data as UpdateProfileResponse?
                if(updateProfileResponse?.updateProfileResponseMessage?.responseCode == DtcErrorCode.SUCCESS.value)
                {
                    null
                }
                else{
                    updateProfileResponse?.updateProfileResponseMessage?.failureMessage?.let {
                        toErrorResponse(it)
                    } ?: ApiException()
                }
            }
            is Result.Failure -> {
                val error = response.exception

                if (error is EvergentException) {
                    error.updateProfileResponse?.failureMessages?.let {
                        toFailureResult(it)
                    } ?: error
                } else {
                    error
                }
            }
        }
    }

    fun getFavouriteFranchises(): List<Franchise> {
        val franchises = mutableListOf<Franchise>()
        favourites?.favourites?.franchiseIds?.forEach {
            // toInt throws NumberFormatException for a non-numeric id; numbers fromValue does not
            // map are skipped.
            Franchise.fromValue(it.toInt())?.let { franchise ->
                franchises.add(franchise)
            }
        }
        return franchises
    }

    fun getContactEmail(): String {
        return contact?.contactMessage?.firstOrNull()?.firstName ?: ""
    }

    // endregion

    // region QuickPlay

    suspend fun getFlatToken(): ApiException? {
        val isSupportedLocation = isQuickPlayLocationSupported()

        // An unsupported location is not an error, so null is returned and no token is fetched.
        if(!isSupportedLocation) {
            return null
        }

        if(getRawFlatToken().isEmpty() || isQuickPlayTokenExpired()) {
            // A renewal error ends the call; the billing step runs only with a usable flat token.
            renewQuickPlayAuthToken()?.let {
                return it
            }
        }

        // Status 2 takes the TVE path; every other value, including none, reads entitlements.
        return  when (getBillingStatus()) {
            2 ->  addTveSubscription()
            else -> getEvergentEntitlements()
        }
    }

    // endregion

    fun Gender?.genderName(): String? {
        // A null Gender or a value outside 1 to 4 yields null.
        return when(this?.value) {
            1 -> "Male"
            2 -> "Female"
            3 -> "Others"
            4 -> "Prefer not to say"
            else -> null
        }
    }

    fun hasFavouriteFranchises(): Boolean {
        return getFavouriteFranchises().isNotEmpty()
    }

    fun getBearerFlatToken(): String {
        return toBearerToken(getRawFlatToken())
    }

    fun getRawFlatToken(): String {
        // Safe to call before initialize; an uninitialized or unset store gives "".
        return if (::storageManager.isInitialized) storageManager.getFlatToken() ?: "" else ""
    }

    fun hasBillingSubscription(): Boolean {
        // Counts both status 2 and status 3 as subscribed.
        return getBillingStatus() == 3 || getBillingStatus() == 2
    }

    fun isLoggedIn(): Boolean {
        // Logged in means a non-empty stored session token.
        return getRawUserId().isNotEmpty()
    }

    fun initialize(context: Context) {
        // Repeat calls keep the first StorageManager and ignore the new context.
        if (!::storageManager.isInitialized) {
            storageManager = StorageManager(context)
        }
    }

    fun getTvProvider(): TvProvider? {
        return if (::storageManager.isInitialized) storageManager.getTvProvider() else null
    }

    fun getBearerUserId(): String {
        return toBearerToken(getRawUserId())
    }

    fun getRawUserId(): String {
        return if (::storageManager.isInitialized) storageManager.getSessionToken() ?: "" else ""
    }
}

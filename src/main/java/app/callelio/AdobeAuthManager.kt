/*
 * Bridges the Adobe AccessEnabler callback API into suspending calls that return Result values,
 * and builds the signed QuickPlay playback URL request. The init block installs one
 * AuthListenerAdapter whose callbacks forward to single-slot listener fields. Each suspending
 * method stores a listener that wraps its continuation in the matching field, then starts a bundle
 * task on a fresh single-thread executor; the continuation is resumed when the AccessEnabler
 * answers through that field. The initialized flag is set only when init finishes without an
 * exception, and it gates checkAuthentication, logout, getMetadata and the authorization step
 * through checkInitialized. getSignedUrl chains token renewal, an optional authorization step,
 * ad-id lookup and the playback API call, then maps error headers through
 * ContentUnavailableMapper.
 */
package app.callelio

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.util.Pair
import com.adobe.adobepass.accessenabler.models.MetadataKey
import com.adobe.adobepass.accessenabler.models.MetadataStatus
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.solmenia.networking.model.quickplay.QuickPlayException
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLRequest
import com.solmenia.networking.model.quickplay.QuickPlayPlayBackURLResponse
import com.solmenia.networking.model.quickplay.UrlAdParameters
import com.solmenia.networking.model.yestv.TvProvider
import app.account.UserAccount
import app.account.UserPreferences
import app.api.ApiException
import app.api.EmptyQuickPlayException
import app.api.ErrorResponseException
import app.api.ApiClient
import app.api.QuickPlayApiHolder
import app.api.Result
import app.base.ApplicationBase
import app.model.ErrorCode2
import app.analytics2.StreamType
import app.subscription.ContentUnavailableMapper
import adobe.pass.core.AccessEnabler
import app.core.RequestTimeout
import adobe.pass.core.ClearSessionTask
import adobe.pass.core.LogoutTask
import adobe.pass.core.ProcessBundleTask
import adobe.pass.core.RecordBundleTask
import adobe.pass.core.ReportBundleTask
import io.jsonwebtoken.JwsHeader
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.io.Decoders
import io.jsonwebtoken.security.Keys
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import javax.crypto.SecretKey
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Init assigns the shared AccessEnabler.listener, so a later instance of this class takes over
 * every callback from an earlier one.
 */
internal class AdobeAuthManager(
    private val applicationBase: ApplicationBase
) {
    private val TAG = "DemoAdobeAuth"
    /**
     * Set only by a successful AccessEnabler.getInstance. If init throws first, it stays unset and
     * reading it throws, which is why getMetadata reaches it only after checkInitialized.
     */
    lateinit var accessEnabler : AccessEnabler
    /**
     * True only once init has installed the listener and submitted the requestor task without
     * throwing; it does not wait for that task to finish.
     */
    private var initialized = false
    val handler = Handler(Looper.getMainLooper())
    /**
     * Completed and cleared by onAuthNResult. Clearing it before complete keeps a second
     * authentication result from reaching the same PendingCall.
     */
    var providerCallback: PendingCall<Pair<Boolean, String>?>? = null
    /**
     * Public hook that receives every metadata result alongside metadataListener, whatever name
     * the result was requested under.
     */
    var metadataCallback: MetadataListener? = null
    /**
     * This field and the three below each hold one listener at a time. A new request overwrites
     * the stored one, so an AccessEnabler answer reaches only the most recently registered caller.
     */
    private var authNListener: AuthNListener? = null
    private var providersListener : ProvidersListener? = null

    private var resultListener : ResultListener? = null
    private var metadataListener : MetadataListener? = null

    init {
        try {
            accessEnabler = AccessEnabler.getInstance(applicationBase)
            // The callbacks only forward. Which continuation they resume depends on what the
            // listener fields hold at that moment.
            AccessEnabler.listener = AuthListenerAdapter(object : AuthListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onMvpdsLoaded(mvpds: ArrayList<Mvpd>) {
                    // Nothing is built unless startAuthN has registered a providers listener.
                    providersListener?.let { listener ->
                        val providers = applicationBase.configuration?.tveAuthentication?.tvProviders
                        val tvProviders = mutableListOf<TvProvider>()
                        // Keeps the configured order and display data but drops configured
                        // providers the AccessEnabler did not return. Ids are matched ignoring
                        // case, and the mvpd's own id is kept. A null configuration yields an
                        // empty list, so every mvpd is then appended below as unconfigured.
                        val adobeProviders = providers?.mapNotNull { provider ->
                            val adobeProvider = mvpds.firstOrNull { adobeProvider ->
                                adobeProvider.id.equals(provider.id, ignoreCase = true)
                            }
                            adobeProvider?.let {
                                TvProvider(
                                    id = it.id,
                                    displayName = provider.displayName,
                                    logoUrl = provider.logoUrl,
                                    logoUrlWhite = provider.logoUrlWhite,
                                    isPremium = provider.isPremium,
                                    appStoreUrl = provider.appStoreUrl,
                                    mvpdAuthPerAggregator = it.hasAuthPerAggregator(),
                                    mvpdPassiveAuthnEnabled = it.hasPassiveAuthnEnabled(),
                                    mvpdTempPass = it.isTempPass,
                                    mrss = provider.mrss,
                                    metadataZipKey = provider.metadataZipKey
                                )
                            }
                        } ?: emptyList()

                        tvProviders.addAll(adobeProviders)

                        // Providers that the AccessEnabler returns but the configuration does not
                        // list are appended after the configured ones, with isPremium = false and
                        // no logos. The exact == match works because the configured entries above
                        // already took the mvpd's own id. Example: configured [B, A] and mvpds [a,
                        // c, b] give [b, a, c], with c unsupported.
                        mvpds.forEachIndexed { i, adobeProvider ->
                            val provider = tvProviders.find { provider -> provider.id == adobeProvider.id }
                            if (provider == null) {
                                tvProviders.add(
                                    TvProvider(
                                        id = mvpds[i].id,
                                        displayName = mvpds[i].displayName,
                                        logoUrl = null,
                                        logoUrlWhite = null,
                                        isPremium = false,
                                        appStoreUrl = null,
                                        mvpdAuthPerAggregator = mvpds[i].hasAuthPerAggregator(),
                                        mvpdPassiveAuthnEnabled = mvpds[i].hasPassiveAuthnEnabled(),
                                        mvpdTempPass = mvpds[i].isTempPass,
                                        mrss = null,
                                        metadataZipKey = null
                                    )
                                )
                            }
                        }
                        // Delivered on each onMvpdsLoaded; GetAuthCallback ignores calls that
                        // arrive after its continuation has resumed.
                        listener.onProviders(tvProviders)
                    }
                }

                @SuppressLint("SuspiciousIndentation")
                override fun onError(errorId: String?, errorDescription: String) {
                    // Errors reach only resultListener, which in this class is set by the
                    // authorization step of getSignedUrl; the description is wrapped in a plain
                    // Exception.
                    resultListener?.onError(errorId, Exception(errorDescription))
                }

                override fun onSuccess(requestType: String?) {
                    resultListener?.onSuccess(requestType)
                }

                override fun onMetadataResult(
                    metadataKey: MetadataKey,
                    metadataStatus: MetadataStatus
                ) {
                    // userMetadataResult may be null, which getMetadata turns into
                    // MetadataMissingException.
                    metadataListener?.onMetadata(metadataKey, metadataStatus.userMetadataResult?.toString())
                    metadataCallback?.onMetadata(metadataKey, metadataStatus.userMetadataResult?.toString())
                }

                override fun onRedirectUrl(url: String) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Starting an activity from a context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK on Android.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    applicationBase.startActivity(i)
                }

                override fun onAuthNResult(status: Boolean, error: String) {
                    // Feeds checkAuthentication and logout through CheckAuthListener, and
                    // separately completes any pending provider call.
                    authNListener?.onAuthResult(status, error)
                    providerCallback?.let { pending ->
                        providerCallback = null
                        pending.complete(status, error)
                    }
                }
            })
            // Registers the requestor id and its service provider URL list before any request. The
            // task runs on its own thread, so the constructor does not block on it.
            val spUrl: ArrayList<String> = ArrayList()
            spUrl.add("sp.auth.adobe.com/adobe-services")
            val submitSPURLData = Bundle()
            submitSPURLData.putString("requestor_id", "DEMO")
            submitSPURLData.putStringArrayList("sp_urls", spUrl)
            val submitSPURLTask: FutureTask<Bundle> = FutureTask(RecordBundleTask(submitSPURLData))
            // Calling shutdown after execute lets the submitted task run to completion and then
            // lets the thread end; every task below uses the same pattern.
            Executors.newSingleThreadExecutor().apply { execute(submitSPURLTask); shutdown() }
            initialized = true
        } catch (e: Exception) {
            // initialized stays false here, so the gated methods resume with an ApiException
            // instead of touching accessEnabler.
            Log.e(TAG, "Initialization failed with error: ${e.message}")
        }
    }

    private class GetAuthCallback(private val cont: CancellableContinuation<Result<List<TvProvider>>>): ProvidersListener {

        private val TAG = "DemoAdobeAuth"

        override fun onProviders(mvpdArr: List<TvProvider>) {
            Log.v(TAG, "AccessEnabler.getAuthentication().end Params: providers=${mvpdArr.map { it.displayName }}" )
            // isActive is false after a resume or a cancellation, so later calls are dropped
            // instead of resuming twice, which would throw.
            if (cont.isActive) {
                cont.resume(Result.Success(mvpdArr))
            }
        }
    }

    /**
     * Turns the authentication result into Result.Success of the status. The error text is only
     * logged, so a failed check reads as Success(false).
     */
    private class CheckAuthCallback(private val cont: CancellableContinuation<Result<Boolean>>): (Boolean, String) -> Unit {

        private val TAG = "DemoAdobeAuth"

        override fun invoke(p1: Boolean, p2: String) {
            Log.v(TAG, "AccessEnabler.checkAuthentication().end Params: status=$p1, error=$p2" )
            if (cont.isActive) {
                cont.resume(Result.Success(p1))
            }
        }
    }

    /**
     * Same shape for logout. The Boolean is the authentication status reported after the logout
     * task, so Success(false) means the user is no longer signed in.
     */
    private class LogoutCallback(private val cont: CancellableContinuation<Result<Boolean>>): (Boolean, String) -> Unit {

        private val TAG = "DemoAdobeAuth"

        override fun invoke(p1: Boolean, p2: String) {
            Log.v(TAG, "AccessEnabler.logout().end Params: isAuthenticated=$p1" )
            if (cont.isActive) {
                cont.resume(Result.Success(p1))
            }
        }
    }

    /**
     * Runs before either callback. When status is false, it removes the stored metadata token
     * (putString with null removes the key) and the selected TV provider, so the resumed caller
     * already sees the cleared state.
     */
    private class CheckAuthListener(
        private val session: UserPreferences,
        private val onComplete: (Boolean, String) -> Unit
    ): AuthNListener {
        override fun onAuthResult(status: Boolean, error: String) {
            if (!status) {
                session.getSharedPrefs().edit().putString("USER_META_DATA_TOKEN_KEY", null).apply()
                session.clearSelectedTvProvider()
            }
            onComplete(status, error)
        }
    }

    /**
     * Returned by getMetadata when the AccessEnabler answers for the requested name without a
     * value.
     */
    class MetadataMissingException : ApiException()

    /**
     * When this returns false, the continuation has already been resumed with a failure, so the
     * caller must neither resume it nor start any task.
     */
    private fun <T> CancellableContinuation<Result<T>>.checkInitialized(): Boolean {
        if (!initialized) {
            Log.e(TAG, "Initialization failed")
            resume(Result.Failure(ApiException("Initialization failed")))
        }
        return initialized
    }

    suspend fun checkAuthentication(): Result<Boolean> = suspendCancellableCoroutine { cont ->
        if (cont.checkInitialized()) {
            Log.v(TAG, "AccessEnabler.checkAuthentication().start")
            // The listener is registered before the task starts, so an early onAuthNResult still
            // finds it.
            authNListener = CheckAuthListener(UserPreferences(applicationBase), CheckAuthCallback(cont))
            // The answer comes back through onAuthNResult; the FutureTask's own result is never
            // read.
            val task: FutureTask<Void?> = FutureTask(ClearSessionTask)
            Executors.newSingleThreadExecutor().apply { execute(task); shutdown() }
        }
    }

    suspend fun logout(): Result<Boolean> = suspendCancellableCoroutine { cont ->
        if (cont.checkInitialized()) {
            Log.v(TAG, "AccessEnabler.logout().start")
            // Logout reuses CheckAuthListener, so a false status after logout also clears the
            // stored token and the selected provider.
            authNListener = CheckAuthListener(UserPreferences(applicationBase), LogoutCallback(cont))
            val task: FutureTask<Void?> = FutureTask(LogoutTask)
            Executors.newSingleThreadExecutor().apply { execute(task); shutdown() }
        }
    }

    suspend fun startAuthN() : Result<List<TvProvider>> {
        // A Failure and a false status both fall through to the provider request; only a confirmed
        // true stops here.
        val checkAuthResult = checkAuthentication()
        if (checkAuthResult is Result.Success) {
            checkAuthResult.data?.let { status ->
                if (status) {
                    return Result.Failure(ApiException("Already authenticated."))
                }
            }
        }
        return suspendCancellableCoroutine { cont ->
            Log.v(TAG, "AccessEnabler.getAuthentication().start")
            // Resumed from onMvpdsLoaded with the merged provider list.
            providersListener = GetAuthCallback(cont)
            val getAuthNData = Bundle()
            getAuthNData.putBoolean("force_authn", false)
            getAuthNData.putString("generic_data", null)
            val authNTask1: FutureTask<Void?> = FutureTask(ProcessBundleTask(getAuthNData))
            Executors.newSingleThreadExecutor().apply { execute(authNTask1); shutdown() }
        }
    }

    /**
     * Get the signed URL for the specified contentId id.
     * @param contentId The content to get the signed playback url for.
     * @return The playback url response.
     */
    suspend fun getSignedUrl(contentId: String, itemTitle: String, skipAuthorization: Boolean?, isPreview : Boolean = false, useSelectedProvider : Boolean = true, streamType: StreamType) : Result<QuickPlayPlayBackURLResponse> {
        // Holds the Base64 device token from the authorization step, or stays null when that
        // branch is not taken.
        var authToken: String? = null

        val prefs = UserPreferences(applicationBase)

        // A non-null entitlement result is treated as an error and ends the call. An
        // ErrorResponseException with a non-empty code is mapped by ContentUnavailableMapper;
        // anything else becomes GenericError. A null result lets the request continue.
        if (UserAccount.isFlatTokenExpired()) {
            UserAccount.getEvergentEntitlements()?.let {
                if (it is ErrorResponseException) {
                    val errorCode = it.errorResponse?.errorCode ?: ""
                    if (errorCode.isNotEmpty()) {
                        return Result.Failure(ContentUnavailableMapper.INSTANCE.fromContentCode(errorCode))
                    } else {
                        return Result.Failure(ContentUnavailableMapper.GenericError(""))
                    }
                } else {
                    return Result.Failure(ContentUnavailableMapper.GenericError(""))
                }
            }
        }
        // Runs before the playback request reads the QuickPlay session token for the bearer value.
        if (UserAccount.getRawFlatToken().isEmpty() || UserAccount.isQuickPlayTokenExpired()) {
            UserAccount.renewQuickPlayAuthToken()
        }

        //check if adobe pass is necessary
        if (skipAuthorization != true && UserAccount.getBillingStatus() == 2) {
            // A null skipAuthorization counts as false, so authorization runs unless the caller
            // passes true, and then only when the billing status equals 2.
            var deviceToken : String ?= null

            if (useSelectedProvider) {
                val selectedProviderJson = UserPreferences(applicationBase).getSharedPrefs().getString("SELECTED_TV_PROVIDER_KEY", null)
                val selectedProvider = selectedProviderJson?.let { ApiClient.gson.adapter(TvProvider::class.java).fromJson(it) }
                // The selected provider's mrss is the resource id template; a missing provider or
                // a blank value falls back to DEMO. Example: the template
                // <guid>{{ITEM_GUID}}</guid> with contentId 42 becomes <guid>42</guid>, and
                // {{TITLE}} always becomes DEMO.
                var resourceId = (selectedProvider?.mrss?.ifBlank { null }) ?: "DEMO"
                resourceId = resourceId.replace("{{TITLE}}", "DEMO")
                resourceId = resourceId.replace("{{ITEM_TITLE}}", itemTitle)
                resourceId = resourceId.replace("{{ITEM_GUID}}", contentId)
                // Suspends until resultListener resumes it. If initialization failed,
                // checkInitialized has already resumed it with a failure, which is returned below.
                authToken = when (val result: Result<String?> = suspendCancellableCoroutine { cont ->
                    if (cont.checkInitialized()) {
                        Log.v(TAG, "AccessEnabler.checkAuthorization($resourceId).start")
                        //register the resultListener and set the resourceId for whats being authorized
                        resultListener = AdobeMediaAnalyticsTracker(
                            resourceId = resourceId,
                            cont = cont
                        )
                        // resource_id names what is being authorized. The answer arrives through
                        // onSuccess or onError into the listener just registered.
                        val updateResourceData = Bundle()
                        updateResourceData.putString("resource_id", resourceId)
                        updateResourceData.putString("generic_data", null)
                        val checkAuthZTask: FutureTask<Void?> =
                            FutureTask(ReportBundleTask(updateResourceData))
                        Executors.newSingleThreadExecutor().apply { execute(checkAuthZTask); shutdown() }
                    }
                }) {
                    is Result.Failure -> {
                        return Result.Failure(result.exception)
                    }
                    is Result.Success -> {
                        // A Success without a token is reported as EmptyQuickPlayException.
                        // Otherwise the token becomes the value of the when expression, and so of
                        // authToken.
                        result.data ?: return Result.Failure(EmptyQuickPlayException())
                    }
                }
                // NO_WRAP keeps the Base64 on one line with no trailing newline; for example, the
                // token abc is sent as YWJj.
                deviceToken = Base64.encodeToString(authToken.toByteArray(charset = Charsets.UTF_8), Base64.NO_WRAP)
            }
            authToken = deviceToken.toString()
        }

        // getAdvertisingIdInfo must not be called on the main thread, hence the IO dispatcher. Any
        // failure gives an empty id and an empty flag. Otherwise the flag is 1 when the user
        // limits ad tracking and 0 when not.
        val (clientId, isLimitAdTrackingEnabled) = withContext(Dispatchers.IO) {
            val adInfo = try {
                AdvertisingIdClient.getAdvertisingIdInfo(applicationBase)
            } catch (e: Exception) {
                null
            }
            kotlin.Pair(adInfo?.id ?: "", adInfo?.let {
                if (it.isLimitAdTrackingEnabled) "1" else "0"
            } ?: "")
        }
        val environment = QuickPlayApiHolder.INSTANCE.playbackAuthApi

        // Each header value falls back to an empty string when its source is null; signedJWS is
        // empty when signing fails.
        return environment.getPlaybackUrl(
            bearerToken = "Bearer ${UserAccount.storageManager?.getQuickPlaySessionToken() ?: ""}",
            userToken = prefs.getEvergentFlatToken() ?: "",
            xClientId = applicationBase.configuration?.quickPlayApi?.xClientId ?: "",
            signedJWS = getSignedJWT(prefs),
            authToken = authToken,
            request = QuickPlayPlayBackURLRequest(
                deviceID = prefs.getDeviceId(),
                contentID = contentId,
                contentTypeID = if (streamType == StreamType.LINEAR) {
                    // LINEAR is sent as live for the content type; the catalog type still sets it
                    // apart as channel.
                    StreamType.LIVE.name.lowercase(Locale.ROOT)
                } else {
                    streamType.name.lowercase(Locale.ROOT)
                },
                catalogType = when (streamType) {
                    // VOD maps to episode and LINEAR to channel; every other stream type, LIVE
                    // included, maps to liveevent.
                    StreamType.VOD -> {
                        "episode"
                    }
                    StreamType.LINEAR -> {
                        "channel"
                    }
                    else -> {
                        "liveevent"
                    }
                },
                mediaFormat = "dash",
                drm = "widevine",
                delivery = "streaming",
                playbackMode = when (streamType) {
                    // LINEAR and LIVE both play in live mode; other types send a null playback
                    // mode.
                    StreamType.LINEAR -> {
                        StreamType.LIVE.name.lowercase(Locale.ROOT)
                    }
                    StreamType.LIVE -> {
                        StreamType.LIVE.name.lowercase(Locale.ROOT)
                    }
                    else -> {
                        null
                    }
                },
                urlParameters = UrlAdParameters(
                    "https://demo.example/watch",
                    applicationBase.applicationInfo.packageName,
                    contentId,
                    applicationBase.applicationInfo.packageName,
                    applicationBase.getString(applicationBase.applicationInfo.labelRes),
                    clientId,
                    "adid",
                    isLimitAdTrackingEnabled,
                    UserAccount.contact?.let { contact ->
                        contact.spAccountID ?: contact.cpCustomerID
                    } ?: "",
                    if (isPreview) "preview" else ""
                )
            )
        ).also { result ->
            when (result) {
                is Result.Success -> {
                    // The return statements inside also are non-local and leave getSignedUrl, so a
                    // mapped failure replaces the API result; only the success path returns the
                    // original result.
                    val response = result.data
                    // Success needs both a data block and a header code whose text equals
                    // ErrorCode2.SUCCESS; only then is the heartbeat token stored in preferences.
                    if (response?.data != null && response.header?.code.toString() == ErrorCode2.SUCCESS.value) {
                        prefs.setQuickPlayXHeartBeat(response.data?.heartbeatToken)
                    } else {
                        // A response without data, or with any other code, is still a failure. A
                        // missing or empty error list becomes GenericError.
                        response?.header?.errors?.let { errors ->
                            // Only the first error is mapped.
                            if (errors.isNotEmpty()) {
                                val error = errors.first()
                                return Result.Failure(
                                    ContentUnavailableMapper.INSTANCE.fromContentCode(
                                        error.code
                                    )
                                )
                            } else {
                                return Result.Failure(ContentUnavailableMapper.GenericError(""))
                            }
                        } ?: return Result.Failure(ContentUnavailableMapper.GenericError(""))
                    }
                }
                is Result.Failure -> {
                    val exception = result.exception
                    // Only a QuickPlayException carries a header with error codes. Every other
                    // exception becomes GenericError, so in this branch the caller never sees the
                    // raw exception.
                    if (exception is QuickPlayException) {
                        exception.header?.errors?.let { errors ->
                            // Only the first error is mapped.
                            if (errors.isNotEmpty()) {
                                val error = errors.first()
                                return Result.Failure(
                                    ContentUnavailableMapper.INSTANCE.fromContentCode(
                                        error.code
                                    )
                                )
                            } else {
                                return Result.Failure(ContentUnavailableMapper.GenericError(""))
                            }
                        } ?: return Result.Failure(ContentUnavailableMapper.GenericError(""))
                    } else {
                        return Result.Failure(ContentUnavailableMapper.GenericError(""))
                    }
                }
            }
        }
    }

    /**
     * Builds an HS256 token from the device id, a fixed audience, and issue and expiry times,
     * signed with the stored device secret.
     */
    private fun getSignedJWT(
        prefs: UserPreferences
    ): String {
        return try {
            // Times are whole seconds since the epoch. Example: 1,700,000,000 with a stored
            // expiration of 3600 gives exp 1,700,003,600; with no stored expiration, exp equals
            // iat.
            val timeSec: Long = Date().time / 1000
            val payload = JSONObject()
            payload.put("deviceId", prefs.getDeviceId())
            payload.put("aud", "playback-auth-service")
            payload.put("iat", timeSec)
            payload.put("exp", timeSec + prefs.getSharedPrefs().getLong("QUICK_PLAY_REGISTERED_DEVICE_SECRET_EXPIRATION_SEC", 0L))

            // The stored secret is Base64. A missing value, a bad encoding, or a key shorter than
            // the 256 bits hmacShaKeyFor requires for HS256 throws, and the exception is caught
            // below.
            val secretKey: SecretKey = Keys.hmacShaKeyFor(Decoders.BASE64.decode(prefs.getSharedPrefs().getString("QUICK_PLAY_REGISTERED_DEVICE_SECRET", null)))
            Jwts.builder()
                .setHeaderParam(JwsHeader.ALGORITHM, "HS256")
                .setHeaderParam(JwsHeader.TYPE, "JWT")
                .setPayload(payload.toString())
                .signWith(
                    secretKey,
                    SignatureAlgorithm.HS256
                ).compact()
        } catch (e: Exception) {
            // A failure yields an empty string, which getSignedUrl still sends as signedJWS.
            e.printStackTrace()
            ""
        }
    }

    /**
     * Retrieve the user metadata named by the selected provider.
     * @return User metadata.
     */
    suspend fun getMetadata() : Result<String> = suspendCancellableCoroutine { cont ->
        if (cont.checkInitialized()) {
            // The metadata name comes from the selected provider's metadataZipKey and defaults to
            // zip.
            val metadataKey = MetadataKey(3)
            val selectedProviderJson = UserPreferences(applicationBase).getSharedPrefs().getString("SELECTED_TV_PROVIDER_KEY", null)
            val selectedProvider = selectedProviderJson?.let { ApiClient.gson.adapter(TvProvider::class.java).fromJson(it) }
            metadataKey.addArgument(Pair("user_metadata_name", selectedProvider?.metadataZipKey ?: "zip"))
            Log.v(TAG, "AccessEnabler.getMetadata(${metadataKey.key}:${metadataKey.argumentsAsString}).start")
            // Replaces any earlier metadata listener, so onMetadataResult can resume only this
            // request's continuation.
            metadataListener = object: MetadataListener {
                override fun onMetadata(key: MetadataKey, metadata: String?) {
                    val argument = key.getArgument("user_metadata_name")
                    // Answers without the user_metadata_name argument, or for a name other than
                    // the currently selected provider's, are ignored, and the continuation keeps
                    // waiting.
                    if (argument != null) {
                        val providerJson = UserPreferences(applicationBase).getSharedPrefs().getString("SELECTED_TV_PROVIDER_KEY", null)
                        val provider = providerJson?.let { ApiClient.gson.adapter(TvProvider::class.java).fromJson(it) }
                        if (argument == (provider?.metadataZipKey ?: "zip")) { //respect metadata request of selected provider
                            Log.v(TAG, "AccessEnabler.getMetadata(${metadataKey.key}:${metadataKey.argumentsAsString}).end Params: result=$metadata" )
                            // A null value resumes with MetadataMissingException rather than an
                            // empty Success.
                            if (cont.isActive) {
                                metadata?.let { data ->
                                    cont.resume(Result.Success(data))
                                } ?: run {
                                    cont.resume(Result.Failure(MetadataMissingException()))
                                }
                            }
                        }
                    }
                }
            }
            // Called directly on the calling thread, unlike the bundle tasks; the result arrives
            // only through the listener.
            accessEnabler.getMetadata(metadataKey)
        }
    }

    /**
     * A request waiting for its answer from the AccessEnabler. Without an answer before the
     * timeout, it is answered as failed.
     */
    class PendingCall<T>(private val timeout: RequestTimeout, private val callback: (Boolean, String) -> Unit) {
        init {
            // Starts the timer as soon as the call is created. Its expiry goes through complete
            // like a real answer, so both paths pass the same check.
            timeout.start { complete(false, "Request timed out") }
        }

        fun complete(status: Boolean, error: String) {
            // The callback runs only when timeout.cancel() returns true; a call for which it
            // returns false does nothing.
            if (timeout.cancel()) {
                callback(status, error)
            }
        }
    }

    companion object {
        /**
         * False when the AccessEnabler could not be set up; the continuation has then been resumed
         * with the failure.
         */
        fun <T> isReady(bridge: AdobeAuthManager, cont: CancellableContinuation<Result<T>>): Boolean =
            with(bridge) { cont.checkInitialized() }
    }
}

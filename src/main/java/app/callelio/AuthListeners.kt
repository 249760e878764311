package app.callelio

import adobe.pass.core.AccessListener
import android.util.Log
import app.api.ApiException
import app.api.Result
import com.adobe.adobepass.accessenabler.models.MetadataKey
import com.adobe.adobepass.accessenabler.models.MetadataStatus
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.solmenia.networking.model.yestv.TvProvider
import kotlinx.coroutines.CancellableContinuation
import java.util.ArrayList
import kotlin.coroutines.resume

/** The AccessEnabler's answers, as AdobeAuthManager takes them. */
interface AuthListener {
    fun onMvpdsLoaded(mvpds: ArrayList<Mvpd>)
    fun onError(errorId: String?, errorDescription: String)
    fun onSuccess(requestType: String?)
    fun onMetadataResult(metadataKey: MetadataKey, metadataStatus: MetadataStatus)
    fun onRedirectUrl(url: String)
    fun onAuthNResult(status: Boolean, error: String)
}

/**
 * Hands the AccessEnabler's delegate calls to an [AuthListener]. A token is reported as a success
 * carrying the token, and a refused token as an error with its code.
 */
class AuthListenerAdapter(private val listener: AuthListener) : AccessListener {
    override fun setRequestorComplete(status: Int) {
        Log.v("DemoAdobeAuth", "setRequestorComplete: $status")
    }

    override fun setAuthenticationStatus(status: Int, errorCode: String?) {
        listener.onAuthNResult(status == 1, errorCode ?: "")
    }

    override fun setToken(token: String?, resourceId: String?) {
        listener.onSuccess(token)
    }

    override fun tokenRequestFailed(resourceId: String?, errorCode: String?, errorDescription: String?) {
        listener.onError(errorCode, errorDescription ?: "")
    }

    override fun selectedProvider(mvpd: Mvpd?) {
        Log.v("DemoAdobeAuth", "selectedProvider: ${mvpd?.id}")
    }

    override fun displayProviderDialog(mvpds: ArrayList<Mvpd>) {
        listener.onMvpdsLoaded(mvpds)
    }

    override fun navigateToUrl(url: String) {
        listener.onRedirectUrl(url)
    }

    override fun setMetadataStatus(key: MetadataKey, result: MetadataStatus) {
        listener.onMetadataResult(key, result)
    }
}

/** Gets the providers offered for sign-in. */
interface ProvidersListener {
    fun onProviders(mvpdArr: List<TvProvider>)
}

/** Gets the answer to an authorization request. */
interface ResultListener {
    fun onSuccess(requestType: String?)
    fun onError(errorId: String?, error: Exception)
}

/** Gets a metadata answer. */
interface MetadataListener {
    fun onMetadata(key: MetadataKey, metadata: String?)
}

/** Gets the authentication status. */
interface AuthNListener {
    fun onAuthResult(status: Boolean, error: String)
}

/**
 * Answers one authorization request of [resourceId]: the token on success, the error otherwise.
 */
class AdobeMediaAnalyticsTracker(
    private val resourceId: String,
    private val cont: CancellableContinuation<Result<String?>>,
) : ResultListener {
    override fun onSuccess(requestType: String?) {
        Log.v("DemoAdobeAuth", "AccessEnabler.checkAuthorization($resourceId).end")
        if (cont.isActive) {
            cont.resume(Result.Success(requestType))
        }
    }

    override fun onError(errorId: String?, error: Exception) {
        Log.v("DemoAdobeAuth", "AccessEnabler.checkAuthorization($resourceId).end Params: error=$errorId")
        if (cont.isActive) {
            @Suppress("UNCHECKED_CAST")
            cont.resume(Result.Failure<String?>(error as? ApiException ?: ApiException(error.message.orEmpty(), error, 0)) as Result<String?>)
        }
    }
}

/** Answers the choice of [providerId] with the status and error the AccessEnabler reports. */
class SelectedProviderCallback(
    private val providerId: String?,
    private val cont: CancellableContinuation<Result<android.util.Pair<Boolean, String>?>>,
) : (Boolean, String) -> Unit {
    override fun invoke(status: Boolean, error: String) {
        Log.v("TvAdobeAuth", "AccessEnabler.setSelectedProvider($providerId).end Params: status=$status, error=$error")
        if (cont.isActive) {
            cont.resume(Result.Success(android.util.Pair(status, error)))
        }
    }
}

/** Answers the metadata asked for with [key]; answers for other names are ignored. */
class MetadataCallback(
    private val key: MetadataKey,
    private val cont: CancellableContinuation<Result<String?>>,
) : MetadataListener {
    override fun onMetadata(key: MetadataKey, metadata: String?) {
        if (key.getArgument("user_metadata_name") != this.key.getArgument("user_metadata_name")) {
            return
        }
        Log.v("TvAdobeAuth", "AccessEnabler.getMetadata(${key.key}:${key.argumentsAsString}).end Params: result=$metadata")
        if (cont.isActive) {
            cont.resume(Result.Success(metadata))
        }
    }
}

/*
 * Records the TV provider the user picked with the Adobe Pass AccessEnabler and saves that
 * provider's details on the device. The steps run in this order: select the provider, read the
 * userID metadata, read the zip metadata through the bridge, save the provider as JSON, notify
 * mainViewModel, then emit backEvent. Each AccessEnabler call is turned into a suspend call with
 * suspendCancellableCoroutine: a callback holding the continuation is stored on the bridge before
 * the request goes out. Only the selection step can stop the flow. If a metadata step fails,
 * nothing is saved for it and the flow goes on.
 */
package app.rentelio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.SharedPreferences
import android.util.Log
import android.util.Pair
import app.account.SharedPrefsProvider
import app.account.LocalizationPrefsProvider
import app.api.ApiClient
import app.api.Result
import app.base.ViewModelBase
import app.core.RequestTimeout
import aftv.storage.StorageUtils
import app.callelio.AdobeAuthManager
import app.callelio.MetadataCallback
import app.callelio.SelectedProviderCallback
import com.adobe.adobepass.accessenabler.models.MetadataKey
import com.solmenia.networking.model.yestv.TvProvider
import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun RenteLioViewModel.selectProviderContinuation(provider: TvProvider) {
    val providerBridge = appContext.bridge
    val providerId = provider.id
    val selectionResult = suspendCancellableCoroutine<Result<Pair<Boolean, String>?>> { continuation ->
        if (AdobeAuthManager.isReady(providerBridge, continuation)) {
            Log.v("TvAdobeAuth", "AccessEnabler.setSelectedProvider($providerId).start")
            // The pending callback is stored before setSelectedProvider so that the answer has a
            // handler when it arrives. The timeout runs on the bridge's handler.
            providerBridge.providerCallback = AdobeAuthManager.PendingCall(
                RequestTimeout(providerBridge.handler),
                SelectedProviderCallback(providerId, continuation)
            )
            providerBridge.accessEnabler.setSelectedProvider(providerId)
        }
    }
    // A Success whose first flag isn't true stops the flow. It reports the second string, or
    // an empty message if that is null. A Failure (the AccessEnabler not set up) also stops the
    // flow and reports its error. Other results continue to the steps below.
    when (val result = selectionResult) {
        is Result.Success<Pair<Boolean, String>?> -> {
            // Example: a Success with null data gives null, which is not true, so handleError gets
            // an exception with an empty message.
            if (result.data?.first != true) {
                handleError(RenteLioViewModel.RenteLioException(result.data?.second.orEmpty()))
                return
            }
        }
        is Result.Failure<*> -> {
            handleError(result.exception)
            return
        }
        else -> {}
    }

    val metadataBridge = appContext.bridge
    val userIdResult = suspendCancellableCoroutine<Result<String?>> { continuation ->
        if (AdobeAuthManager.isReady(metadataBridge, continuation)) {
            // The key is built to request the user metadata named "userID".
            val key = MetadataKey(3)
            key.addArgument(Pair("user_metadata_name", "userID"))
            Log.v("TvAdobeAuth", "AccessEnabler.getMetadata(" + key.key + ":" + key.argumentsAsString + ").start")
            metadataBridge.metadataCallback = MetadataCallback(key, continuation)
            metadataBridge.accessEnabler.getMetadata(key)
        }
    }
    // On Success the value is saved under "MVPD_USER_ID", and checkIfProfileExistsContinuation
    // later logs in with it. A failure leaves the old value in place.
    when (val result = userIdResult) {
        is Result.Success<String?> -> {
            val sharedPrefLazy = lazy { SharedPrefsProvider(appContext).invoke() }
            lazy { LocalizationPrefsProvider(appContext).invoke() }
            StorageUtils.putStringPreference(
                sharedPrefLazy.value as SharedPreferences,
                "MVPD_USER_ID",
                result.data
            )
        }
        is Result.Failure<*> -> {}
        else -> {}
    }

    // On Success the zip metadata is saved under "MVPD_ZIP_KEY". A failure is ignored.
    when (val result = appContext.bridge.getMetadata()) {
        is Result.Success<String> -> {
            val sharedPrefLazy = lazy { SharedPrefsProvider(appContext).invoke() }
            lazy { LocalizationPrefsProvider(appContext).invoke() }
            StorageUtils.putStringPreference(
                sharedPrefLazy.value as SharedPreferences,
                "MVPD_ZIP_KEY",
                result.data
            )
        }
        is Result.Failure<*> -> {}
        else -> {}
    }

    loadingState.setValue(ViewModelBase.LoadingState.LOADING)
    val sharedPrefLazy = lazy { SharedPrefsProvider(appContext).invoke() }
    lazy { LocalizationPrefsProvider(appContext).invoke() }
    // The whole provider is saved as JSON under "SELECTED_TV_PROVIDER_KEY".
    val providerJson = ApiClient.gson.adapter(TvProvider::class.java).toJson(provider)
    StorageUtils.putStringPreference(
        sharedPrefLazy.value as SharedPreferences,
        "SELECTED_TV_PROVIDER_KEY",
        providerJson
    )
    // The main view model is told with true before loading clears and backEvent leaves the screen.
    mainViewModel.boolNotifier.notifyValue(true)
    loadingState.setValue(ViewModelBase.LoadingState.IDLE)
    backEvent.setValue(null)
}

/** The coroutine ProviderSelectedReference launches from Java: selectProviderContinuation for one provider. */
class SelectProviderContinuation(
    private val viewModel: RenteLioViewModel,
    private val provider: TvProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectProviderContinuation(provider)
}

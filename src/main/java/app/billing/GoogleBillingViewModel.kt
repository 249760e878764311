/*
 * Base ViewModel that wires Google Play billing into the app's subscription flow. It owns one
 * BillingClientWrapper, shared with a BillingRepository, and in init eagerly collects the
 * wrapper's subscriptionState in viewModelScope through MappedFlow. Each PurchaseDetails with a
 * non-empty purchaseToken switches the UI state to loading and launches billingSubscription. That
 * method stores basePlanId and registers the purchase through
 * UserAccount.addSubscriptionsWithRetry; if registration returns null it also calls
 * trackSubscription, and in every case it then fires subscribed and resets the state to idle.
 * productId and basePlanId must be set before a purchase arrives, and the billing connection is
 * ended in onCleared.
 */
package app.billing

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.UserAccount
import app.account.UserPreferences
import app.analytics.UserAttribute
import app.base.ApplicationBase
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import com.android.billingclient.api.Purchase
import app.helpers.AppUtils
import com.segment.analytics.Properties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class GoogleBillingViewModel constructor(application: Application) :
    ViewModelBase(application) {

    var billingClientWrapper = BillingClientWrapper(application as ApplicationBase)
    /**
     * The repository is built on the same wrapper instance, so purchasesFlow and the init
     * collection share one billing client.
     */
    var repostitory = BillingRepository(billingClientWrapper)
    internal val mutableLoading = MutableLiveData(false)
    internal val mutableLoadingState = MutableLiveData(ViewModelBase.LoadingState.IDLE)

    /**
     * These Void events carry no payload and are fired with setValue(null).
     */
    internal val mutableSubscribed = SingleLiveEvent<Void>()
    private val mutableState = MutableLiveData(UiState.idleState)

    internal val mutableError = SingleLiveEvent<Void>()

    internal val mutableRestored = SingleLiveEvent<Void>()
    internal val mutableEvent = SingleLiveEvent<Void>()


    /**
     * state2 exposes the same MutableLiveData object as mutableState, so callers can also write to
     * it.
     */
    val state2 = mutableState
    val error = mutableError
    val restored = mutableRestored
    val event = mutableEvent

    /**
     * Both values are read only when a purchase is registered; if they are never assigned, empty
     * strings are sent and stored.
     */
    var productId = ""
    var basePlanId = ""

    init {

        val subscriptionStatus = billingClientWrapper.subscriptionState.asStateFlow()
        val flow: Flow<Unit> = MappedFlow(subscriptionStatus)
        // The returned StateFlow is discarded; the Eagerly start matters only because it keeps
        // MappedFlow collecting for as long as viewModelScope lives.
        flow.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PurchaseDetails()
        )


        // This is the same billing status 3 that trackSubscription reports as "dtc".
        val isDtcBilling = UserAccount.getBillingStatus() == 3

        viewModelScope.launch {
            initializeBillingConnection(isDtcBilling)
        }
    }


    @JvmField
    val loading = mutableLoading
    @JvmField
    val subscribed = mutableSubscribed

    override fun onCleared() {
        Log.i("BillingClient", "Terminating connection")
        billingClientWrapper.billingClient.endConnection()
    }

    @JvmField
    val purchasesFlow: Flow<List<Purchase>> = repostitory.purchases

    /**
     * It first refreshes account data in order (active subscriptions, auth token, entitlements,
     * user properties), then sends a SUBSCRIPTION_STATED event built from the latest subscription,
     * only when one exists.
     */
    suspend fun trackSubscription() {
        UserAccount.getActiveSubscriptions(appContext)
        UserAccount.getQuickPlayAuthToken()
        UserAccount.getEvergentEntitlements()
        AppUtils.adHelper.sendUserProperties(appContext.applicationContext, true)
        val context = appContext.applicationContext ?: return

        // Any exception while building or sending the event is swallowed, so a tracking error
        // never reaches billingSubscription.
        try {
            val attributes = Properties()
            if (UserAccount.getLatestSubscription() != null) {
                val subscription = UserAccount.getLatestSubscription()
                if (subscription != null) {
                    if (subscription.subscriptionType != null) {
                        attributes.put(
                            UserAttribute.TYPE.key,
                            subscription.subscriptionType
                        )
                    }
                    if (subscription.startDate != null) {
                        val simpleDateFormat: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val calendar: Calendar = Calendar.getInstance()
                        // startDate is in epoch milliseconds, written in UTC; for example, 0
                        // formats as 1970-01-01T00:00:00.000Z.
                        calendar.timeInMillis = subscription.startDate!!
                        attributes.put(
                            UserAttribute.START_DATE.key,
                            simpleDateFormat.format(calendar.time)
                        )
                    }
                    if (subscription.validityTill != null) {
                        val simpleDateFormat: DateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val calendar: Calendar = Calendar.getInstance()
                        // The end date is formatted in the same way; for example, 86400000 becomes
                        // 1970-01-02T00:00:00.000Z.
                        calendar.timeInMillis = subscription.validityTill!!
                        attributes.put(
                            UserAttribute.END_DATE.key,
                            simpleDateFormat.format(calendar.time)
                        )
                    }
                    if (subscription.paymentMethod != null) {
                        attributes.put(
                            UserAttribute.BILLING_PLATFORM.key,
                            subscription.paymentMethod
                        )
                    }
                    if (subscription.priceCharged != null) {
                        attributes.put(
                            UserAttribute.PRICE.key,
                            subscription.priceCharged
                        )
                    }
                    if (subscription.appServiceId != null) {
                        attributes.put(
                            UserAttribute.SUBSCRIPTION_ID.key,
                            subscription.serviceID
                        )
                    }
                    // Status 2 is reported as "tve", status 3 as "dtc", and any other value as
                    // "free".
                    if (UserAccount.getBillingStatus() == 2) {
                        attributes.put(UserAttribute.SERVICE_TYPE.key, "tve")
                    } else if (UserAccount.getBillingStatus() == 3) {
                        attributes.put(UserAttribute.SERVICE_TYPE.key, "dtc")
                    } else {
                        attributes.put(UserAttribute.SERVICE_TYPE.key, "free")
                    }
                }
                AppUtils.adHelper.trackCustomEvent(context, UserAttribute.SUBSCRIPTION_STATED.key, attributes)
            }
        } catch (e: Exception) {
        }
    }

    private suspend fun billingSubscription(subscriptionResponse: PurchaseDetails) {

        val sharedPreferences = UserPreferences(appContext).getSharedPrefs()


        // The base plan is saved before the API call, so it stays stored even if registration
        // fails.
        sharedPreferences.edit().putString("BASE_PLAN_ID", basePlanId).apply()

        val response = UserAccount.addSubscriptionsWithRetry(subscriptionResponse, productId, basePlanId, appContext)
        // A null response is the success case here.
        Log.d("AddSubscriptionAPI", if (response == null) "Success" else "Failure")

        if (response == null) {
            trackSubscription()
        }
        // Subscribed fires and the state returns to idle whether or not registration succeeded.
        mutableSubscribed.setValue(null)
        mutableState.value = UiState.idleState
    }

    /**
     * Adapts the purchase flow to Flow<Unit> so that the collection in init exists only for the
     * side effects in MappedFlowCollector.
     */
    private inner class MappedFlow(private val source: Flow<PurchaseDetails>) :
        Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            source.collect(MappedFlowCollector(collector))
        }
    }

    private inner class MappedFlowCollector(private val downstream: FlowCollector<Unit>) :
        FlowCollector<PurchaseDetails> {

        override suspend fun emit(value: PurchaseDetails) {

            // Because the source is a StateFlow, an update equal to the previous value is not
            // re-emitted, so the same details are not processed twice in a row.
            if (!value.purchaseToken.isEmpty()) {
                mutableState.value = UiState.loadingState

                // Registration runs in its own coroutine, so emit returns without waiting for the
                // network call.
                viewModelScope.launch {
                    billingSubscription(value)
                }
            }
            // Unit is passed downstream for every value, including ones with an empty token.
            downstream.emit(Unit)
        }

    }
}

/*
 * Drives BillingClientWrapper through connection, product lookup and a subscription checkout
 * against PlayStore, whose plans are reset before each test. Each asynchronous step is awaited
 * with Launch.waitFor on the wrapper's state before the next one starts. The checkout's outcome is
 * read only after the main looper is drained.
 */
package app.billing

import android.app.Activity
import app.base.ApplicationBase
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PlayStore
import com.solmenia.mobile.ui.main.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A subscription bought through the billing client against the store stand-in: the store's plan is found,
 * the checkout ends unpaid, so no purchase reaches the app and no purchase token is registered.
 */
@RunWith(RobolectricTestRunner::class)
class BillingUnpaidTest {

    @Before
    fun storeWithItsPlans() {
        PlayStore.reset()
    }

    @Test
    fun aPurchaseEndsUnpaidAndNothingIsRegistered() {
        val wrapper = BillingClientWrapper(RuntimeEnvironment.getApplication() as ApplicationBase)
        // startConnection reports readiness through this LiveData; it starts false, so waitFor
        // passes only once the connection sets it to true.
        val connected = androidx.lifecycle.MutableLiveData(false)
        wrapper.startConnection(connected)
        Launch.waitFor { connected.value == true }
        wrapper.queryProductDetails(listOf("plus_subscription"))
        Launch.waitFor { wrapper.productDetailsState.value.containsKey("plus_subscription") }

        val details = wrapper.productDetailsState.value.getValue("plus_subscription")
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                .setOfferToken(details.subscriptionOfferDetails!![0].offerToken).build())).build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        wrapper.launchBillingFlow(activity, params)
        // Draining the main looper delivers the checkout's purchase callback before the state is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(wrapper.purchasesState.value.isEmpty())
        // With no paid purchase, the subscription state keeps its initial token rather than one
        // from the store.
        assertEquals("", wrapper.subscriptionState.value.purchaseToken)
    }
}

package app.subscription2

import app.api.ApiClient
import com.solmenia.networking.model.subscription.SubscriptionDetails

/**
 * The saved plan details (JSON) read back through the app's Moshi instance; Kotlin leaves the
 * IOException of a malformed value unchecked, as the view model's Kotlin source did.
 */
object PlanDetailsJson {
    @JvmStatic
    fun read(json: String): SubscriptionDetails? = ApiClient.gson.adapter(SubscriptionDetails::class.java).fromJson(json)
}

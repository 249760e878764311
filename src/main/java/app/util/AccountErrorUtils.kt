package app.util

import app.api.ApiException
import com.solmenia.networking.model.evergent.FailureMessage

/** The failure-message and purchase-data helpers UserAccount calls as InternalUtils. */
object AccountErrorUtils {
    fun toErrorResponse(messages: List<FailureMessage>): ApiException = messages.toErrorResponse()

    fun encodePurchaseData(payload: String, signature: String): String = app.util.encodePurchaseData(payload, signature)
}

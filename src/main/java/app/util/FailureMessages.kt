package app.util

import android.util.Base64
import app.api.ApiException
import app.errors.failuresToApiException
import com.solmenia.networking.model.evergent.FailureMessage
import org.json.JSONObject

/** The first failure message as an ErrorResponseException (a plain ApiException for none). */
fun List<FailureMessage>.toErrorResponse(): ApiException = failuresToApiException(this)

fun <T> singletonListOf(element: T): List<T> = listOf(element)

/** A purchase's token and order id as the Base64 (no wrap) JSON Evergent takes as txID. */
fun encodePurchaseData(purchaseToken: String, orderId: String): String =
    Base64.encodeToString(
        JSONObject(mapOf("purchaseToken" to purchaseToken, "orderId" to orderId)).toString().toByteArray(Charsets.UTF_8),
        Base64.NO_WRAP
    )

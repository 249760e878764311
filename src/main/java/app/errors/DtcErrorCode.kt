package app.errors

import app.api.ApiException
import app.api.ErrorResponseException
import com.solmenia.networking.model.evergent.FailureMessage
import com.solmenia.networking.model.quickplay.ErrorResponse

/**
 * Evergent's response and error codes, as the account calls compare them with responseCode and
 * errorCode (both text). Callers read the code as code, value, code() or value().
 */
enum class DtcErrorCode(val code: String) {
    SUCCESS("1"),
    NO_ACCOUNT_FOUND("eV2861"),
    SUBSCRIPTION_EXISTS("eV2880"),
    DTC_SUBSCRIPTION_EXISTS("eV2881");

    val value: String get() = code

    fun code(): String = code

    fun value(): String = code
}

/** Only the first failure message is kept; an empty list gives a plain ApiException. */
fun failuresToApiException(messages: List<FailureMessage>): ApiException =
    if (messages.isNotEmpty()) ErrorResponseException(ErrorResponse(messages[0].errorCode, messages[0].errorMessage))
    else ApiException()

package app.extensions

import app.api.ApiException
import app.errors.failuresToApiException
import com.solmenia.networking.model.evergent.FailureMessage

/** The first failure message as an ErrorResponseException (a plain ApiException for none). */
fun List<FailureMessage>.toErrorData(): ApiException = failuresToApiException(this)

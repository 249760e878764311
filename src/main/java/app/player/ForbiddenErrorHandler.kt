/*
 * Forwards a Bitmovin source error to onForbidden only when it wraps an HTTP 403 response; other
 * error types and codes, and any exception raised while checking, are silently dropped.
 */
package app.player

import com.bitmovin.player.api.event.SourceEvent
import com.google.android.exoplayer2.upstream.HttpDataSource

internal class ForbiddenErrorHandler(
    private val onForbidden: (SourceEvent) -> Unit,
) : (SourceEvent.Error) -> Unit {

    override fun invoke(error: SourceEvent.Error) {
        try {
            val exception =
                error.data as? HttpDataSource.InvalidResponseCodeException ?: return

            if (exception.responseCode == 403) {
                onForbidden.invoke(error)
            }
        } catch (_: Exception) {
        }
    }
}

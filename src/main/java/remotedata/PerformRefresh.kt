/*
 * When this_.b.e() is true, runs each provider's e concurrently, emitting every result to this_.d
 * paired with the provider's a; otherwise emits SKIPPED for each and returns SUCCESS.
 */
package remotedata

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.Locale

suspend fun performRefresh(
    this_: RemoteDataRefreshManager,
    providers: List<q_2>,
    accountId: String,
    language: Locale,
    priority: Int
): al.d_2 = coroutineScope {
    if (this_.b.e()) {
        val results = providers.map {
            async {
                it.e(accountId, language, priority).also { result ->
                    this_.d.emit(Pair(it.a, result))
                }
            }
        }.awaitAll()

        // Three providers with one FAILED give RETRY; an empty list gives SUCCESS.
        if (results.contains(q_2.b_2.FAILED)) al.d_2.RETRY else al.d_2.SUCCESS
    } else {
        providers.forEach {
            this_.d.emit(Pair(it.a, q_2.b_2.SKIPPED))
        }

        al.d_2.SUCCESS
    }
}

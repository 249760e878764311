package account.changepassword

import kotlinx.coroutines.CoroutineScope
import passwordui.IdentityState
import kotlin.coroutines.Continuation

/**
 * The change-password form's two launched blocks, as its binding starts them: renewing an expired
 * session, and the update itself (updatePassword). The continuation argument is the one the
 * binding passes (always null).
 */
class UpdateSessionCoroutine(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateSession()
}

class UpdatePasswordCoroutine(
    private val oldPassword: String,
    private val newPassword: String,
    private val viewModel: IdentityState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updatePassword(oldPassword, newPassword, viewModel)
}

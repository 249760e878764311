package account.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserAccount
import kotlinx.coroutines.launch

suspend fun updateSession() {
    // Refreshes only when the token has expired; a valid token is kept.
    if (UserAccount.isSessionTokenExpired()) {
        UserAccount.refreshToken()
    }
}

/**
 * Renews the session token in the view model's scope when it has expired.
 */
fun ViewModel.launchUpdateSession() {
    viewModelScope.launch { updateSession() }
}

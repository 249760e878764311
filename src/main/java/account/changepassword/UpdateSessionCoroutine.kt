package account.changepassword

import app.account.UserAccount

suspend fun updateSession() {
    // Refreshes only when the token has expired; a valid token is kept.
    if (UserAccount.isSessionTokenExpired()) {
        UserAccount.refreshToken()
    }
}

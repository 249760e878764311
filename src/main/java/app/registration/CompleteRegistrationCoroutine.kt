/*
 * Saves the entered name, gender, email and birth date as the user's profile, then reloads the
 * user info before the view model moves on. An error at either step goes to handleError and ends
 * the flow.
 */
package app.registration

import app.account.UserAccount
import app.analytics.AnalyticsAction
import app.api.ErrorResponseException
import app.util.toDate
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileRequestMessage
import com.solmenia.networking.model.quickplay.Gender

class CompleteRegistrationCoroutine(
    private val fullName: String,
    private val profile: Gender?,
    private val viewModel: CompleteRegistrationViewModel,
    private val email: String
) {

    suspend fun run() {
        // Splits on single spaces, so "Ana Maria Lopez" gives first name "Ana" and last name
        // "Maria" and drops "Lopez", while the full string is the nick name. An empty name gives a
        // null first name and an empty last name.
        val names = if(fullName.isEmpty()) listOf() else fullName.split(" ")
        // Update the user's profile info
        val request = UpdateProfileRequest(
            UpdateProfileRequestMessage(
                email = email,
                nickName = fullName,
                firstName = names.firstOrNull(),
                lastName = if (names.size > 1) names[1] else "",
                gender = UserAccount.genderName(profile),
                dateOfBirth = viewModel.birthDate?.toDate()?.time
            )
        )
        var error = UserAccount.updateUserInfo(request)
        if (error != null) {
            if (error is ErrorResponseException) {
                viewModel.trackAction(
                    AnalyticsAction.ERROR,
                    hashMapOf("error message" to (error.errorResponse?.errorMessage ?: ""))
                )
            }
            viewModel.handleError(error)
            return
        }
        // Success is tracked before the reload, so it is recorded even if reloading fails.
        viewModel.trackAction(AnalyticsAction.SUCCESS, null)
        // Reload the user info
        error = UserAccount.getUserInfo()
        if (error == null) {
            viewModel.onContinueClicked()
        } else {
            viewModel.handleError(error)
        }
    }
}

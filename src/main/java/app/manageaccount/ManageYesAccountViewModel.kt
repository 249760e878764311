package app.manageaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.UserAccount
import app.api.ApiException
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileRequestMessage
import com.solmenia.networking.model.quickplay.Franchise
import kotlinx.coroutines.launch

/**
 * Manage account: the profile's names and e-mail as the account holds them, saved at the backend
 * by save(). The teams are offered as (team, name) pairs.
 */
class ManageYesAccountViewModel(application: Application) : ViewModelBase(application) {

    private val contactMessage = UserAccount.contact?.contactMessage?.firstOrNull()

    @JvmField
    val firstName = MutableLiveData(contactMessage?.firstName.orEmpty())

    @JvmField
    val lastName = MutableLiveData(contactMessage?.lastName.orEmpty())

    @JvmField
    val email = MutableLiveData(contactMessage?.email.orEmpty())

    @JvmField
    val teamPairs: List<Pair<Franchise, String>> = Franchise.values().map { it to it.name }

    @JvmField
    val formState = FormState()

    /** The error of a save the backend refused. */
    @JvmField
    val errorEvent = SingleLiveEvent<ApiException>()

    /** Saves the names at the backend, then reloads the account's contact. */
    fun save() {
        state.value = UiState.loadingState
        viewModelScope.launch {
            val message = UpdateProfileRequestMessage(
                email = email.value,
                firstName = firstName.value?.trim(),
                lastName = lastName.value?.trim(),
            )
            val error = UserAccount.updateUserInfo(UpdateProfileRequest(message))
            state.value = UiState.idleState
            if (error != null) {
                errorEvent.value = error
            } else {
                UserAccount.getUserInfo()
                formState.successEvent.value = null
            }
        }
    }

    class FormState {
        @JvmField
        val successEvent = SingleLiveEvent<Void?>()
    }
}

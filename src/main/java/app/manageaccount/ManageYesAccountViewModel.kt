package app.manageaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.account.RemoteLocalization
import app.account.UserAccount
import app.api.ApiException
import app.base.SingleLiveEvent
import app.base.ViewModelBase
import app.binding.BooleanPreference
import app.ui.ClickableItemState
import com.solmenia.mobile.R
import com.solmenia.networking.model.evergent.UpdateProfileRequest
import com.solmenia.networking.model.evergent.UpdateProfileRequestMessage
import com.solmenia.networking.model.quickplay.Gender
import kotlin.reflect.KProperty

/**
 * Manage account: the name and gender as the account holds them, edited through the form's
 * binding, which starts submit() when one of them differs from the account. The genders are
 * offered as (gender, label) pairs; with no gender stored a blank (null, "") entry goes first, which
 * the binding finds for the empty text and counts as unchanged.
 */
class ManageYesAccountViewModel(application: Application) : ViewModelBase(application), ClickableItemState {

    @JvmField
    val genderOptions: List<Pair<Gender?, String>> = listOfNotNull(
        (null to "").takeIf { UserAccount.getGender() == null },
        Gender.MALE to RemoteLocalization.getLocalizedString(R.string.registerWithEmail_genderMale),
        Gender.FEMALE to RemoteLocalization.getLocalizedString(R.string.registerWithEmail_genderFemale),
        Gender.OTHERS to RemoteLocalization.getLocalizedString(R.string.registerWithEmail_genderOther),
        Gender.PREFER_NOT_TO_ANSWER to RemoteLocalization.getLocalizedString(R.string.registerWithEmail_genderPreferNotToAnswer),
    )

    @JvmField
    val nameValue = MutableLiveData(UserAccount.getContactName())

    @JvmField
    val genderValue = MutableLiveData(genderOptions.firstOrNull { it.first == UserAccount.getGender() }?.second.orEmpty())

    /** Set while a submit runs (the binding reads and sets it through delegatedProperties). */
    @JvmField
    val submitting = BooleanPreference()

    private var isSubmitting: Boolean by submitting

    @JvmField
    val formState = FormState()

    /** The error of a save the backend refused. */
    @JvmField
    val errorEvent = SingleLiveEvent<ApiException>()

    /** Saves the changed name and gender at the backend, then reloads the account's contact. */
    suspend fun submit(genderChanged: Boolean, gender: Gender?, nameChanged: Boolean) {
        state.value = UiState.loadingState
        val message = UpdateProfileRequestMessage(
            nickName = if (nameChanged) nameValue.value?.trim() else null,
            gender = if (genderChanged) UserAccount.genderName(gender) else null,
        )
        val error = UserAccount.updateUserInfo(UpdateProfileRequest(message))
        state.value = UiState.idleState
        isSubmitting = false
        if (error != null) {
            errorEvent.value = error
        } else {
            UserAccount.getUserInfo()
            formState.successEvent.value = null
        }
    }

    class FormState {
        @JvmField
        val successEvent = SingleLiveEvent<Void?>()
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> =
            arrayOf(ManageYesAccountViewModel::isSubmitting as KProperty<Any?>)
    }
}

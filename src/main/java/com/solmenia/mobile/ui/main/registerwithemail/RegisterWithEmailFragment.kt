/*
 * Runs the email registration form screen. It gets its view model lazily through
 * RegisterWithEmailFactory and sets up the inputs in onViewReady. It then sends each LiveData
 * stream of the view model to an action object built around this fragment, bound to the view
 * lifecycle. Errors pass through showError, which handles one server error code itself and sends
 * every other error to FragmentBase.
 */
package com.solmenia.mobile.ui.main.registerwithemail

import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.solmenia.mobile.ui.main.teamselection.FunctionObserver as Observer
import androidx.lifecycle.ViewModelProvider
import app.api.ErrorResponseException
import app.base.FragmentBase
import app.base.ViewModelBase.UiState
import app.databinding.FormBinding
import app.registerwithemail.coroutines.HandleBooleanResult
import app.registerwithemail.coroutines.HandleSubscriptionState
import app.registerwithemail.coroutines.NavigateBack
import app.registerwithemail.coroutines.NavigateToTeamSelection
import app.registerwithemail.coroutines.NavigateToWatch
import app.registerwithemail.coroutines.OpenUrl
import app.registerwithemail.coroutines.RegisterWithEmailViewModel
import app.registerwithemail.coroutines.ShowBirthDatePicker
import app.registerwithemail.coroutines.ShowFieldErrorAction
import app.registerwithemail.coroutines.ShowProfileExistsDialog
import app.subscription.DialogUtils
import app.subscription.disableTextSelection
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.R
import app.errors.DtcErrorCode

class RegisterWithEmailFragment : FragmentBase<FormBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.registerwithemail_fragment
    /**
     * Mutable, because analyticsStates reads this field on every access, so assigning a new value
     * changes what the base class reports from then on.
     */
    var analyticsUiState: AnalyticsUiStates = AnalyticsUiStates.REGISTRATION_EMAIL
    override val analyticsStates: AnalyticsUiStates
        get() = analyticsUiState

    /**
     * Built on first access, which happens in onViewReady. ViewModelProvider returns the same
     * stored instance to this fragment on later calls.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, RegisterWithEmailFactory(this))[RegisterWithEmailViewModel::class.java]
    }

    override fun onViewReady(view: View) {
        // Needed for any link spans in labelText to respond to taps.
        binding.labelText.movementMethod = LinkMovementMethod.getInstance()
        (binding.addressLayout.editText as? AutoCompleteTextView)?.apply {
            // The dropdown in addressLayout lists viewModel.genderOptions. The safe cast means
            // nothing is set up if that edit text is not an AutoCompleteTextView.
            setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, viewModel.genderOptions))
            threshold = 30
        }

        // The keyboard action depends on the flow: outside threeStepFlow the email field shows
        // Done, and inside it the phone field shows Next.
        if (!viewModel.threeStepFlow) {
            binding.emailLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            binding.phoneLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        // do after binding
        viewModel.fieldErrorEvents.observe(viewLifecycleOwner, Observer(ShowFieldErrorAction(this)))
        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // are not added twice when onViewReady runs again for a new view.
        viewModel.fallbackEvents.observe(viewLifecycleOwner, Observer(NavigateToTeamSelection(this)))
        viewModel.continueEvents.observe(viewLifecycleOwner, Observer(NavigateToWatch(this)))
        viewModel.validationState.observe(viewLifecycleOwner, Observer(HandleSubscriptionState(this)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(HandleBooleanResult(this)))
        viewModel.loadingState.backEvent.observe(viewLifecycleOwner, Observer(NavigateBack(this)))
        viewModel.ticks.observe(viewLifecycleOwner, Observer(ShowBirthDatePicker(this)))
        viewModel.toastEvents.observe(viewLifecycleOwner, Observer(OpenUrl(this)))
        viewModel.loginSuccessEvents.observe(viewLifecycleOwner, Observer(ShowProfileExistsDialog(this)))

        // Both password inputs block text selection.
        disableTextSelection(binding.passwordInput)
        disableTextSelection(binding.confirmPasswordInput)
        // no suggestions, so the confirmation has to be typed again
        binding.confirmPasswordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /**
     * Only ErrorResponseException carries an errorResponse to inspect here. The smart cast in the
     * nested when depends on the is check of the outer branch.
     */
    override fun showError(errorState: UiState) {
        when {
            errorState.error is ErrorResponseException -> when {
                // When the code is DTC_SUBSCRIPTION_EXISTS, the user is logged out before the
                // dialog appears. Null title or message becomes empty text. Any other code, a
                // missing errorResponse, or any other error type falls back to super.showError.
                errorState.error.errorResponse?.errorCode == DtcErrorCode.DTC_SUBSCRIPTION_EXISTS.code -> {
                    viewModel.logout()
                    DialogUtils.showDialog(requireContext(), errorState.title.orEmpty(), errorState.message.orEmpty())
                }
                else -> super.showError(errorState)
            }
            else -> super.showError(errorState)
        }
    }

}

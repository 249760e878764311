/*
 * Shows a grid of items in plansList with ItemAdapter and sends each view model event stream to an
 * action object that holds this fragment. The grid uses three columns on tablets and two
 * otherwise. An optional bottom sheet reference is dismissed both when an error is shown and when
 * the view is destroyed, so it does not outlive either.
 */
package com.solmenia.mobile.ui.main.rentelio

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ItemAdapter
import app.api.ErrorResponseException
import app.base.FragmentBase
import app.base.ViewModelBase.UiState
import app.databinding.SubscriptionPlansBinding2
import app.rentelio.BackPressedAction
import app.rentelio.MvpdBottomSheet
import app.rentelio.RenteLioViewModel
import app.rentelio.ProvidersLoadedAction
import app.rentelio.RegisterWithEmailAction
import app.rentelio.ShowWebLinkAction
import app.rentelio.TeamSelectionAction
import app.rentelio.ViewModelInitAction
import app.rentelio.WatchNavigationAction
import app.subscription.DialogUtils
import com.solmenia.mobile.R
import app.errors.DtcErrorCode
import app.callelio.AdobeAuthManager

class RenteLioFragment : FragmentBase<SubscriptionPlansBinding2>() {

    override val layoutId: Int
        get() = R.layout.rentelio_fragment

    override val viewModel by lazy {
        ViewModelProvider(this, RenteLioViewModelFactory(this))[RenteLioViewModel::class.java]
    }

    /**
     * Nullable, and every use goes through ?., so when no sheet is held the dismiss calls simply
     * do nothing.
     */
    @JvmField var bottomSheetDialog: MvpdBottomSheet? = null

    override fun onViewReady(view: View) {
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        // Horizontal and vertical dividers are added together so grid cells are separated on both
        // axes.
        binding.plansList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))
        binding.plansList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // For example, if R.bool.is_tablet is true the grid gets 3 columns, and 2 if it is false.
        binding.plansList.layoutManager = GridLayoutManager(
                requireContext(),
                if (requireContext().resources.getBoolean(R.bool.is_tablet)) 3 else 2
        )
        binding.plansList.adapter = ItemAdapter()

        // do after binding
        viewModel.providerItemsEventView.observe(viewLifecycleOwner, Observer(ProvidersLoadedAction(this)::invoke))
        viewModel.loadingState.backEvent.observe(viewLifecycleOwner, Observer(BackPressedAction(this)::invoke))
        viewModel.backEventView.observe(viewLifecycleOwner, Observer(ViewModelInitAction(this)::invoke))
        viewModel.faqLinkEventView.observe(viewLifecycleOwner, Observer(ShowWebLinkAction(this)::invoke))
        viewModel.registerEventView.observe(viewLifecycleOwner, Observer(RegisterWithEmailAction(this)::invoke))
        viewModel.teamSelectionEventView.observe(viewLifecycleOwner, Observer(TeamSelectionAction(this)::invoke))
        viewModel.watchEventView.observe(viewLifecycleOwner, Observer(WatchNavigationAction(this)::invoke))
    }

    override fun showError(errorState: UiState) {
        // Runs before any branch, so the sheet is closed whichever dialog or base handling
        // follows.
        bottomSheetDialog?.dismiss()
        when {
            // For missing metadata the dialog's action sends a back press to the activity, leaving
            // this screen once the user confirms.
            errorState.error is AdobeAuthManager.MetadataMissingException -> DialogUtils.showDialog(requireContext(),
                    errorState.title.orEmpty(), errorState.message.orEmpty(),
                    action = { requireActivity().onBackPressed() })
            errorState.error is ErrorResponseException -> when {
                // An existing subscription logs the user out and then shows the message. Other
                // server codes and other errors go to the base handling.
                errorState.error.errorResponse?.errorCode == DtcErrorCode.DTC_SUBSCRIPTION_EXISTS.code -> {
                    viewModel.logout()
                    DialogUtils.showDialog(requireContext(), errorState.title.orEmpty(), errorState.message.orEmpty())
                }
                else -> super.showError(errorState)
            }
            else -> super.showError(errorState)
        }
    }

    override fun onDestroyView() {
        // Dismissed before super.onDestroyView so the sheet is not left showing once the view is
        // torn down.
        bottomSheetDialog?.dismiss()
        super.onDestroyView()
    }

}

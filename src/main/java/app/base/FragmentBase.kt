package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.analytics3.AnalyticsTracker
import app.subscription.DialogUtils
import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates
import com.solmenia.mobile.ui.main.MainActivity
import permission.CallbackLambda
import permission.ContextCallbackLambda
import permission.DeniedLambda
import permission.PermissionCategory
import permission.PermissionRationale
import app.permissions.rationale.PermissionRationaleFragment

/**
 * Base of the app's data-bound screens. A subclass names its layout and view model; the layout's
 * variable 11 (viewModel) receives the view model. The view model's state drives the loading
 * indicator and the error dialog, and its logout event goes to the host activity. The binding
 * exists only while the view does.
 */
abstract class FragmentBase<B : ViewDataBinding> : Fragment() {

    abstract val viewModel: ViewModelBase

    abstract val layoutId: Int

    /** The screen reported to analytics when the fragment resumes; null reports nothing. */
    open val analyticsStates: AnalyticsUiStates?
        get() = null

    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("binding is only set between onCreateView and onDestroyView")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val created: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding = created
        created.lifecycleOwner = viewLifecycleOwner
        created.setVariable(VIEW_MODEL_VARIABLE, viewModel)
        @Suppress("UNCHECKED_CAST")
        val self = this as FragmentBase<ViewDataBinding>
        viewModel.logoutEvents.observe(viewLifecycleOwner, LambdaObserver(ActivityCloseActionB(self)))
        viewModel.stateView.observe(viewLifecycleOwner, LambdaObserver(PermissionResultHandler(self)))
        viewModel.dataStore.resultFlow.observe(viewLifecycleOwner, LambdaObserver(LocationPromptResultHandlerB(self)))
        viewModel.dataStore.completionFlow.observe(viewLifecycleOwner, LambdaObserver(PermissionRequestHandlerB(self)))
        viewModel.cacheStore.flow.observe(viewLifecycleOwner, LambdaObserver(LocationPromptResultHandler(self)))
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view)
    }

    /** First setup of a new view; the default does nothing. */
    open fun onViewReady(view: View) {}

    override fun onResume() {
        super.onResume()
        analyticsStates?.let { AnalyticsTracker.INSTANCE.trackState(context, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.dataStore.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults, this)
    }

    /** Shows the rationale dialog for a permission; its answer comes back through handlePermission. */
    open fun onRationaleRequired(rationale: PermissionRationale) {
        val dialog = PermissionRationaleFragment()
        dialog.arguments = Bundle().apply { putParcelable("rationaleUIData", rationale) }
        dialog.show(parentFragmentManager, PermissionRationaleFragment::class.java.name)
    }

    /**
     * The rationale dialog's answer. Notifications: accepted opens the app's settings; either way
     * the screen's next step (the cache store's listener) follows. Location: accepted asks the
     * system, declined reports the denial.
     */
    open fun handlePermission(category: PermissionCategory, accepted: Boolean) {
        if (category == PermissionCategory.NOTIFICATION) {
            if (accepted) ContextCallbackLambda(requireContext(), viewModel.cacheStore).invoke()
            else CallbackLambda(viewModel.cacheStore).invoke()
        } else if (accepted) {
            viewModel.dataStore.requestPermissions(this)
        } else {
            DeniedLambda(viewModel.dataStore).invoke()
        }
    }

    /** Shows or hides the host activity's loading indicator. */
    open fun setLoading(isLoading: Boolean) {
        (activity as? MainActivity)?.setLoading(isLoading)
    }

    /** Shows an error state in a dialog whose button resets the state. */
    open fun showError(errorState: ViewModelBase.UiState) {
        if (!isAdded) return
        DialogUtils.showDialog(requireContext(), errorState.title.orEmpty(), errorState.message.orEmpty()) {
            viewModel.resetState()
        }
    }

    companion object {
        /** The id of the layouts' viewModel variable (see the bindings' setVariable). */
        const val VIEW_MODEL_VARIABLE = 11
    }
}

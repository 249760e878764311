/*
 * Creates the rationale view model for a fragment, passing it the application and the fragment's
 * rationale. Creation fails with IllegalArgumentException when the fragment has no rationale
 * argument.
 */
package app.permissions.rationale;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import permission.PermissionRationale;

public final class RationaleViewModelFactory implements ViewModelProvider.Factory {

	public final PermissionRationaleFragment fragment;

	@Override
	public final <U extends ViewModel> U create(Class<U> modelClass) {
		// requireActivity throws if the fragment is not attached, so create must run only after
		// attachment.
		Application application = fragment.requireActivity().getApplication();
		Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
		// Reading the lazy here triggers the argument lookup if it has not happened yet.
		PermissionRationale value = (PermissionRationale) fragment.rationaleData.getValue();
		if (value == null) {
			throw new IllegalArgumentException("Arguments are missing.");
		}
		return (U) new PermissionRationaleViewModel(application, value);
	}

	public RationaleViewModelFactory(PermissionRationaleFragment fragment) {
		this.fragment = fragment;
	}
}

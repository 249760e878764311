/*
 * Shows a permission rationale as a dialog fragment and relays the user's choice to a
 * permission-handling fragment. The rationale is read lazily from the fragment arguments. The view
 * model is built lazily by a factory that needs that same rationale, so missing arguments fail
 * when the view model is first used. onViewCreated picks the analytics state from the requested
 * category and subscribes the accept and decline handlers to the view model's events. onStart
 * makes the window background transparent and sizes the window.
 */
package app.permissions.rationale;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.base.BaseRationaleDialogFragment;
import app.base.FragmentBase;
import app.databinding.ContactButtonsBinding;

import com.solmenia.common.usecases.analytics.events.AnalyticsUiStates;

import java.util.List;
import java.util.ListIterator;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.PermissionCategory;
import permission.PermissionRationale;

/**
 * {@link DialogFragment} that contains a rationale message for a permission request.
 */
public final class PermissionRationaleFragment extends BaseRationaleDialogFragment<ContactButtonsBinding> {

	/**
	 * Parcelable rationale from the arguments; null when there are no arguments or no entry under
	 * the key.
	 */
	public final Lazy rationaleData;
	public final Lazy viewModel;

	@Override
	public final void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// Color 0 is fully transparent, so only the dialog's own content is drawn.
				window.setBackgroundDrawable(new ColorDrawable(0));
			}
		}
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		// On tablets the window width is the content-width dimension; elsewhere it is -1, which is
		// MATCH_PARENT.
		int i = context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet) ? getResources().getDimensionPixelSize(com.solmenia.mobile.R.dimen.content_width) : -1;
		Dialog dialog2 = getDialog();
		if (dialog2 != null) {
			Window window2 = dialog2.getWindow();
			if (window2 != null) {
				// Height is -1 (MATCH_PARENT) on every device.
				window2.setLayout(i, -1);
			}
		}
		setLoading(false);
	}

	@Override
	public final void onViewCreated(
		View view,
		Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		PermissionRationale rationale = (PermissionRationale) rationaleData.getValue();
		// Without a rationale the analytics state is left unchanged.
		if (rationale != null) {
			PermissionCategory category = rationale.getRequestType();
			AnalyticsUiStates states;
			switch (category) {
				case LOCATION:
					states = AnalyticsUiStates.LOCATION_PERMISSION;
					break;
				case NOTIFICATION:
					states = AnalyticsUiStates.NOTIFICATION_PERMISSION;
					break;
				default:
					// Any category other than location or notification throws, so a new category
					// needs its own branch here.
					throw new NoWhenBranchMatchedException();
			}
			analyticsState = states;
		}
		// Observing with the view lifecycle owner removes these observers when the view is
		// destroyed, so a recreated view registers fresh ones.
		getViewModel().declineEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new DeclineHandler(this)));
		getViewModel().acceptEvents.observe(getViewLifecycleOwner(), new FunctionObserver(new AcceptHandler(this)));
	}

	public final PermissionRationaleViewModel getViewModel() {
		return (PermissionRationaleViewModel) viewModel.getValue();
	}

	public PermissionRationaleFragment() {
		// Both values are computed on first access rather than at construction, when arguments and
		// the activity may not yet be available.
		rationaleData = LazyKt.lazy(
			new RationaleDataProvider()
		);
		// The fragment itself is the view-model store owner, so the view model is scoped to this
		// fragment.
		viewModel = LazyKt.lazy(
			new ViewModelInitializer(
				new FragmentProvider(this),
				this
			)
		);
	}

	public static final class FragmentProvider extends Lambda implements Function0 {

		@Override
		public final Object invoke() {
			return fragment;
		}

		public final Fragment fragment;

		public FragmentProvider(Fragment fragment) {
			super(0);
			this.fragment = fragment;
		}
	}

	public final class RationaleDataProvider extends Lambda implements Function0 {

		public RationaleDataProvider() {
			super(0);
		}

		@Override
		public final Object invoke() {
			Bundle bundle = getArguments();
			// The rationale is stored under the rationaleUIData key.
			return bundle != null ? (PermissionRationale) bundle.getParcelable("rationaleUIData") : null;
		}
	}

	// Returns the most recently added parent fragment that handles permission results, or null.
	public static final Fragment findListenerFragment(PermissionRationaleFragment fragment) {
		List<Fragment> fragments = fragment.getParentFragmentManager().getFragments();
		// The iterator starts past the end and walks backwards, so the last-added FragmentBase is
		// returned.
		ListIterator<Fragment> iterator = fragments.listIterator(fragments.size());
		while (iterator.hasPrevious()) {
			Fragment candidate = iterator.previous();
			if (candidate instanceof FragmentBase) {
				return candidate;
			}
		}
		return null;
	}

	/**
	 * Adapts a Kotlin function to a LiveData observer. Equality and hashing follow the wrapped
	 * function, so two wrappers around one function count as the same observer.
	 */
	public static final class FunctionObserver implements Observer, FunctionAdapter {

		public final Function1 handler;

		public FunctionObserver(Function1 handler) {
			this.handler = handler;
		}

		@Override
		public final boolean equals(Object obj) {
			return (obj instanceof Observer && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(handler, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
		}

		@Override
		public final int hashCode() {
			return handler.hashCode();
		}

		@Override
		public final void onChanged(Object obj) {
			handler.invoke(obj);
		}

		@Override
		public final Function<?> getFunctionDelegate() {
			return handler;
		}
	}

	public static final class ViewModelInitializer extends Lambda implements Function0 {

		public final PermissionRationaleFragment fragment;

		public final Function0 fragmentProvider;

		@Override
		public final Object invoke() {
			// ViewModelProvider returns a stored instance if one exists and calls the factory only
			// when none does.
			return new ViewModelProvider((ViewModelStoreOwner) fragmentProvider.invoke(), new RationaleViewModelFactory(fragment)).get(PermissionRationaleViewModel.class);
		}

		public ViewModelInitializer(Function0 fragmentProvider, PermissionRationaleFragment fragment) {
			super(0);
			this.fragmentProvider = fragmentProvider;
			this.fragment = fragment;
		}
	}
}

/*
 * Handles a declined permission rationale. It finds the topmost fragment that can take permission
 * results, reports the given category to it as refused, and closes the rationale dialog. It runs
 * as a one-argument function, called by an observer on the view model's decline events.
 */
package app.permissions.rationale;

import androidx.fragment.app.Fragment;

import app.base.FragmentBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.PermissionCategory;

public final class DeclineHandler extends Lambda implements Function1 {

	public final PermissionRationaleFragment fragment;

	@Override
	public final Object invoke(Object obj) {
		PermissionCategory category = (PermissionCategory) obj;
		Fragment listenerFragment = PermissionRationaleFragment.findListenerFragment(fragment);
		FragmentBase listener = listenerFragment instanceof FragmentBase ? (FragmentBase) listenerFragment : null;
		if (listener != null) {
			Intrinsics.checkNotNullExpressionValue(category, "it");
			listener.handlePermission(category, false);
		}
		// Dismissal happens whether or not a listener fragment was found, so the dialog closes
		// after every decline.
		fragment.dismiss();
		return Unit.INSTANCE;
	}

	public DeclineHandler(PermissionRationaleFragment fragment) {
		// Arity 1 tells the Kotlin lambda base class that this function takes one argument.
		super(1);
		this.fragment = fragment;
	}
}

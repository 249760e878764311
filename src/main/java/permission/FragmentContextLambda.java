package permission;

import android.content.Context;

import androidx.fragment.app.Fragment;

import mo.Unit;

import q7.NavHostFinder;

import yo.Function0;

import zo.Intrinsics;

import zo.Lambda;

/**
 * A callback that opens app settings for the fragment's context.
 */
public final class FragmentContextLambda extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The context is resolved at invoke time. requireContext throws IllegalStateException if
        // the fragment is no longer attached.
        Context context = fragment.requireContext();
        Intrinsics.e(context, "fragment.requireContext()");
        NavHostFinder.openAppSettings(context);
        return Unit.a;
    }

    public FragmentContextLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * A zero-argument callback that takes the fragment's context when it runs and passes it to
 * NavHostFinder.openAppSettings; PermissionManager hands it to the confirm dialog it shows after
 * some denials.
 */
package permission;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import navigation.NavHostFinder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class FragmentContextLambda extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the callback runs.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        NavHostFinder.openAppSettings(context);
        return Unit.INSTANCE;
    }

    public FragmentContextLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

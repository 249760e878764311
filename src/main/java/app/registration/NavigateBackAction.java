/*
 * Action that navigates back from the registration screen by triggering the host activity's back
 * press.
 */
package app.registration;

import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function1 {
    public final CompleteRegistrationFragment $fragment;

    public Object invoke(Object obj) {
        invoke((Void) obj);
        return Unit.INSTANCE;
    }

    public NavigateBackAction(CompleteRegistrationFragment completeRegistrationFragment) {
        super(1);
        this.$fragment = completeRegistrationFragment;
    }

    /**
     * The argument is ignored. requireActivity throws if the fragment is no longer attached to an
     * activity.
     */
    public final void invoke(Void voidR) {
        this.$fragment.requireActivity().onBackPressed();
    }
}

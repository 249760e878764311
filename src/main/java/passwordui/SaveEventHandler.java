/*
 * Runs when the form model's updateSuccess (also exposed as saveEvent) fires, and pops the
 * change-password screen off the navigation back stack.
 */
package passwordui;

import androidx.navigation.fragment.NavHostFragment;

import com.solmenia.mobile.ui.main.account.changepassword.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The password was changed: back to the account screen.
 */
public final class SaveEventHandler extends Lambda<Unit> implements Function1<Void, Unit> {
    public final ChangePasswordFragment fragment;

    public SaveEventHandler(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Void ignored) {
        // popBackStack returns to whichever destination sits below this fragment on the back
        // stack.
        NavHostFragment.findNavController(fragment).popBackStack();
        return Unit.INSTANCE;
    }
}

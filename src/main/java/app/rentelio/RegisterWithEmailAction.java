/*
 * A function that ignores its argument and navigates from the fragment to email registration,
 * tagging the navigation with the MVPD entry path.
 */
package app.rentelio;

import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;

import androidx.navigation.NavController;
import app.navigation.NavControllerProvider;
import app.navigation.actions.RegisterWithEmailNavAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterWithEmailAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public RegisterWithEmailAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        // The controller is looked up from the fragment on every call rather than being kept.
        NavController nav = NavControllerProvider.findNavController(this.fragment);
        RegisterWithEmailNavPath path = RegisterWithEmailNavPath.MVPD;
        Intrinsics.checkNotNullParameter(path, "registerWithEmailNavPath");
        RegisterWithEmailNavAction action = new RegisterWithEmailNavAction(
                path);
        // Navigation happens only after the path constant has passed the non-null check.
        nav.navigate(action);

        return Unit.INSTANCE;
    }
}

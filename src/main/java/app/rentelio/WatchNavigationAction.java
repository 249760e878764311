/*
 * A function that ignores its argument and sends the fragment's navigation controller to the watch
 * screen through a global action id, using the navigation helper.
 */
package app.rentelio;

import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;

import app.navigation.NavControllerProvider;
import util.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WatchNavigationAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public WatchNavigationAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        // A global action can be taken from any destination in the graph, so this works wherever
        // the fragment sits.
        NavigationHelper.navigate(com.solmenia.mobile.R.id.action_global_watchFragment,
                NavControllerProvider.findNavController(this.fragment));
        return Unit.INSTANCE;
    }
}

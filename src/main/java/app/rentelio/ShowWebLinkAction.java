/*
 * A function that takes a title-and-URL list, such as the one the FAQ link event posts, and
 * navigates from the fragment to the account web view with that title and URL.
 */
package app.rentelio;

import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;

import java.util.List;

import androidx.navigation.NavController;
import app.navigation.NavControllerProvider;
import app.navigation.actions.AccountWebviewFragmentAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowWebLinkAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public ShowWebLinkAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        // The list needs at least two entries; a shorter one makes get throw before any navigation
        // happens.
        List<String> link = (List<String>) p1;

        NavController nav = NavControllerProvider.findNavController(this.fragment);
        // The list holds the page title first and its URL second.
        String title = link.get(0);
        String url = link.get(1);
        // A null title or URL fails here, after the controller lookup but before the action is
        // built.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        AccountWebviewFragmentAction action =
                new AccountWebviewFragmentAction(title, url);
        nav.navigate(action);
        return Unit.INSTANCE;
    }
}

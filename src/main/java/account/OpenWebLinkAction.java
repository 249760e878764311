/*
 * Takes a string list from its caller and opens the account web-view destination from the account
 * fragment, using the first item as the title and the second as the link.
 */
package account;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.ui.main.account.AccountFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.navigation.actions.AccountWebviewFragmentAction;

public final class OpenWebLinkAction extends Lambda<Unit> implements Function1<List<? extends String>, Unit> {
    public final AccountFragment $fragment;

    public OpenWebLinkAction(AccountFragment accountFragment) {
        super(1);
        this.$fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends String> list) {
        List<? extends String> it = list;
        NavController navController = FragmentKt.findNavController(this.$fragment);
        // The list must hold at least two entries or get throws IndexOutOfBoundsException; entries
        // after index 1 are ignored, so ["Terms", "page"] gives title "Terms" and link "page".
        String title = it.get(0);
        String link = it.get(1);
        navController.navigate(new AccountWebviewFragmentAction(title, link));
        return Unit.INSTANCE;
    }
}

/*
 * Opens the account web view for a title and URL pair passed in as a list, using the stored
 * fragment's navigation controller.
 */
package app.state;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.navigation.actions.AccountWebviewFragmentAction;

import com.solmenia.mobile.ui.main.account.tvproviderlogout.ManageTvProviderFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManageTvProviderLinkHandler extends Lambda implements Function1 {
         public final ManageTvProviderFragment fragment;

         public ManageTvProviderLinkHandler(ManageTvProviderFragment fragment) {
                  super(1);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object o) {
                  // The argument must be a list whose element 0 is the title and element 1 is the
                  // URL. A shorter list throws IndexOutOfBoundsException, and a non-String element
                  // throws ClassCastException.
                  List links = (List)o;
                  // The controller is looked up before the list is read, so a fragment with no
                  // navigation controller fails here, before any element is checked.
                  NavController navController = FragmentKt.findNavController(this.fragment);
                  String title = (String)links.get(0);
                  String url = (String)links.get(1);
                  // A null title or URL throws here, before any navigation starts.
                  Intrinsics.checkNotNullParameter(title, "title");
                  Intrinsics.checkNotNullParameter(url, "url");
                  navController.navigate(new AccountWebviewFragmentAction(title, url));
                  return Unit.INSTANCE;
         }
}

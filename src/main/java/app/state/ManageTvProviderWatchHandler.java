/*
 * Navigates to the watch screen through the global watch action when this callback runs, using the
 * stored fragment's navigation controller; the argument is ignored.
 */
package app.state;

import androidx.navigation.fragment.FragmentKt;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.tvproviderlogout.ManageTvProviderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.NavigationHelper;

public final class ManageTvProviderWatchHandler extends Lambda implements Function1 {
         public final ManageTvProviderFragment fragment;

         public ManageTvProviderWatchHandler(ManageTvProviderFragment fragment) {
                  super(1);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object o) {
                  // The global action id lets this navigation start from any destination in the
                  // graph, and NavigationHelper performs it on the fragment's controller.
                  NavigationHelper.navigate(R.id.action_global_watchFragment, FragmentKt.findNavController(this.fragment));
                  return Unit.INSTANCE;
         }
}

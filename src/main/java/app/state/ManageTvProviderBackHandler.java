/*
 * Sends the activity a back press when this callback runs, using the stored fragment to reach its
 * activity; the callback's argument is ignored.
 */
package app.state;

import com.solmenia.mobile.ui.main.account.tvproviderlogout.ManageTvProviderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManageTvProviderBackHandler extends Lambda implements Function1 {
         public final ManageTvProviderFragment fragment;

         public ManageTvProviderBackHandler(ManageTvProviderFragment fragment) {
                  super(1);
                  this.fragment = fragment;
         }

         @Override
         public final Object invoke(Object o) {
                  // requireActivity throws IllegalStateException when the fragment is not attached
                  // to an activity, so this callback must only run while the fragment is attached.
                  this.fragment.requireActivity().onBackPressed();
                  return Unit.INSTANCE;
         }
}

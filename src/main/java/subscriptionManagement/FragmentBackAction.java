/*
 * Ignores its single argument and sends a back press to the activity that hosts the
 * ManageSubscriptionFragment it holds.
 */
package subscriptionManagement;

import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FragmentBackAction extends Lambda<Unit> implements Function1<Void, Unit> {
    public final ManageSubscriptionFragment fragment;

    @Override
    public final Unit invoke(Void notUsed) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the callback fires.
        this.fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public FragmentBackAction(ManageSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

/*
 * Callback that starts a purchase for the plan carried in a ValueHolder. It takes the held
 * PlanInterval at most once. If the fragment still has an activity, it launches initPurchase in
 * the view model's coroutine scope.
 */
package app.subscription2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentActivity;

import com.solmenia.mobile.ui.main.subscription.ChooseSubscriptionFragment;

import app.account.PlanInterval;
import app.billing.InitPurchaseSuspendKt;
import app.subscription.ValueHolder;

import kotlin.Unit;

public final class PurchaseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChooseSubscriptionFragment fragment;

    public PurchaseHandler(ChooseSubscriptionFragment chooseSubscriptionFragment) {
        super(1);
        this.fragment = chooseSubscriptionFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValueHolder valueHolder = (ValueHolder) o;
        // The held value is delivered only once; later calls see null
        Object value;
        // ready marks the holder as consumed: the first call sets it and takes the value, and any
        // repeat call gets null and does nothing, so a replayed event cannot start a second
        // purchase.
        if (valueHolder.ready) {
            value = null;
        } else {
            valueHolder.ready = true;
            value = valueHolder.value;
        }
        PlanInterval valueOrNull = (PlanInterval) value;
        if (valueOrNull != null) {
            ChooseSubscriptionFragment chooseSubscriptionFragment = this.fragment;
            FragmentActivity activity = chooseSubscriptionFragment.getActivity();
            // The purchase flow needs an activity; when getActivity returns null, nothing is
            // launched.
            if (activity != null) {
                SubscriptionViewModel viewModel = chooseSubscriptionFragment.getViewModel();
                // viewModelScope ties the coroutine to the view model, so it is cancelled when the
                // view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InitPurchaseSuspendKt.initPurchase(viewModel, valueOrNull, activity, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}

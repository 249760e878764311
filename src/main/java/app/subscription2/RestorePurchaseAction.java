package app.subscription2;

import app.billing.CheckCurrentPurchaseRestoreSuspend;
import app.listeners.d0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

/**
 * Hands the view model to CheckCurrentPurchaseRestoreSuspend. This method returns Unit whatever
 * the restore outcome.
 */
public final class RestorePurchaseAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        d0.v(androidx.lifecycle.ViewModelKt.getViewModelScope((SubscriptionViewModel) receiver), null, 0, new CheckCurrentPurchaseRestoreSuspend((SubscriptionViewModel) receiver, null), 3);
        return Unit.INSTANCE;
    }

    public RestorePurchaseAction(Object obj) {
        // Arity 0 matches Function0. The name and signature describe the referenced method.
        super(0, obj, SubscriptionViewModel.class, "restorePurchase", "restorePurchase()V", 0);
    }

}

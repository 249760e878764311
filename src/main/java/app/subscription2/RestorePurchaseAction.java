/*
 * Function reference to the view model's restorePurchase: each invoke starts one coroutine that
 * runs checkCurrentPurchaseAndRestorePurchase against the bound SubscriptionViewModel.
 */
package app.subscription2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.billing.CheckCurrentPurchaseRestoreSuspendKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class RestorePurchaseAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        // The coroutine runs in the view model's viewModelScope, so it is cancelled when the view
        // model is cleared. invoke returns at once and does not wait for the restore to finish.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope((SubscriptionViewModel) receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckCurrentPurchaseRestoreSuspendKt.checkCurrentPurchaseAndRestorePurchase((SubscriptionViewModel) receiver, continuation));
        return Unit.INSTANCE;
    }

    public RestorePurchaseAction(Object obj) {
        super(0, obj, SubscriptionViewModel.class, "restorePurchase", "restorePurchase()V", 0);
    }

}

/*
 * Kotlin function reference bound to a SubscriptionViewModel; invoking it publishes MONTHLY on
 * planSelection when a monthly store product id exists, and otherwise fires
 * subscriptionUnavailable.
 */
package app.subscription2;

import app.account.PlanInterval;
import app.account.UserAccount;
import app.subscription.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class MonthlyPlanSelectedAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        SubscriptionViewModel receiver = (SubscriptionViewModel) this.receiver;
        UserAccount userAccount = UserAccount.INSTANCE;
        String monthlyGoogleProductId = userAccount.getMonthlyGoogleWalletProductId();

        // An empty product id means the monthly plan cannot be bought. The id must be non-null,
        // because length() is called on it without a check.
        if ((monthlyGoogleProductId.length() > 0 ? 1 : 0) != 0) {
            ((SubscriptionViewModel) this.receiver).planSelection.setValue(new ValueHolder<>(PlanInterval.MONTHLY));
        } else {
            receiver.subscriptionUnavailable.setValue((Void) null);
        }

        return Unit.INSTANCE;

    }

    public MonthlyPlanSelectedAction(Object obj) {
        super(0, obj, SubscriptionViewModel.class, "onSubscribeMonthlyPlanSelected", "onSubscribeMonthlyPlanSelected()V", 0);
    }

}

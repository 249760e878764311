/*
 * Kotlin function reference bound to a SubscriptionViewModel; invoking it publishes ANNUAL on
 * planSelection when an annual store plan id exists, and otherwise fires subscriptionUnavailable.
 */
package app.subscription2;

import app.account.PlanInterval;
import app.account.UserAccount;
import app.subscription.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class AnnualPlanSelectedAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        SubscriptionViewModel receiver = (SubscriptionViewModel) this.receiver;
        UserAccount userAccount = UserAccount.INSTANCE;
        String annualGoogleWalletPlanId = userAccount.findGoogleWalletPlanId();

        // An empty id counts as no annual plan. The id must be non-null, because length() is
        // called on it directly.
        if ((annualGoogleWalletPlanId.length() > 0 ? 1 : 0) != 0) {
            ((SubscriptionViewModel) this.receiver).planSelection.setValue(new ValueHolder<>(PlanInterval.ANNUAL));
        } else {
            receiver.subscriptionUnavailable.setValue((Void) null);
        }
        return Unit.INSTANCE;
    }

    public AnnualPlanSelectedAction(Object obj) {
        super(0, obj, SubscriptionViewModel.class, "onSubscribeAnnualPlanSelected", "onSubscribeAnnualPlanSelected()V", 0);
    }

}

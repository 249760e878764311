/*
 * Function reference to notInterestedClick: invoking it posts a null value on the bound view
 * model's notInterestedTrigger and returns Unit.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class NotInterestedAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((SubscriptionViewModel) this.receiver).notInterestedTrigger.setValue((Void) null);
        return Unit.INSTANCE;
    }

    public NotInterestedAction(Object obj) {
        super(0, obj, SubscriptionViewModel.class, "notInterestedClick", "notInterestedClick()V", 0);
    }

}

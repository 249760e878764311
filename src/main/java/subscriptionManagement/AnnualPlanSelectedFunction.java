/*
 * Publishes the account's current app service id when the annual plan is chosen. The function is
 * bound to one SubscriptionViewModel, which hands it to its annual SubscriptionPlanItem. When
 * invoked, it reads the latest subscription from UserAccount and pushes the id through that view
 * model's planSelectedEvent.
 */
package subscriptionManagement;

import app.account.UserAccount;

import androidx.lifecycle.MutableLiveData;

import com.solmenia.networking.model.evergent.AccountServiceMessageSubscription;

import app.subscription.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnnualPlanSelectedFunction extends FunctionReferenceImpl implements Function0 {
    public AnnualPlanSelectedFunction(Object receiver) {
        // Arity 0, the bound view model as receiver, and the method name and signature that the
        // reference reports for reflection.
        super(0, receiver, SubscriptionViewModel.class, "onSubscribeAnnualPlanSelected", "onSubscribeAnnualPlanSelected()V", 0);
    }

    @Override
    public final Unit invoke() {
        MutableLiveData<ValueHolder<String>> planSelectedEvent = ((SubscriptionViewModel) this.receiver).planSelectedEvent;
        AccountServiceMessageSubscription subscription = UserAccount.INSTANCE.getLatestSubscription();
        String serviceId;
        // A missing subscription and a null app service id both publish an empty string, so
        // observers get a non-null value.
        if (subscription == null || (serviceId = subscription.appServiceId) == null) {
            serviceId = "";
        }
        // MutableLiveData.setValue must be called on the main thread.
        planSelectedEvent.setValue(new ValueHolder<>(serviceId));
        return Unit.INSTANCE;
    }
}

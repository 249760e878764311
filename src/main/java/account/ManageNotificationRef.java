/*
 * Action for the notifications row in the Settings section, bound as a no-argument function
 * reference to an AccountViewModel. When onClickGuard reads false, it sets the guard and fires
 * manageNotificationEvent with a null value; otherwise it returns without effect.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ManageNotificationRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        manageNotification();
        return Unit.INSTANCE;
    }

    public final void manageNotification() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._manageNotificationEvent.setValue(null);
        }
    }

    public ManageNotificationRef(Object obj) {
        super(0, obj, AccountViewModel.class, "manageNotification", "manageNotification()V", 0);
    }
}

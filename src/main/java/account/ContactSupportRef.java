/*
 * Action for the Contact support row, a no-argument function reference whose receiver is an
 * AccountViewModel. A click while onClickGuard is false raises the guard and fires
 * contactSupportEvent with null; a click while the guard is true is ignored.
 */
package account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContactSupportRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        contactSupport();
        return Unit.INSTANCE;
    }

    public final void contactSupport() {
        AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
        if (!accountViewModel.getOnClickGuard()) {
            accountViewModel.setOnClickGuard(true);
            accountViewModel._contactSupportEvent.setValue(null);
        }
    }

    public ContactSupportRef(Object obj) {
        super(0, obj, AccountViewModel.class, "contactSupport", "contactSupport()V", 0);
    }
}

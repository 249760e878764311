/*
 * A one-argument callback holding the fragment: invoke passes the exception to the fragment's view
 * model handleError and returns Unit.
 */
package app.manageaccount;

import com.solmenia.mobile.ui.main.account.manageyesaccount.ManageYesAccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The backend refused the profile: its error is shown the usual way.
 */
public final class ErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final ManageYesAccountFragment fragment;

    public ErrorHandler(ManageYesAccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Exception error) {
        // The flag passed is always true here; what it selects is decided inside handleError.
        fragment.getViewModel().handleError(error, true);
        return Unit.INSTANCE;
    }
}

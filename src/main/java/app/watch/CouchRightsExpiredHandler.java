/*
 * Reacts to an expired couch-rights signal by showing the fragment's error UI with a remotely
 * localized message. The UiState is built with only the middle, message argument filled and null
 * on both sides.
 */
package app.watch;

import app.account.RemoteLocalization;
import app.base.ViewModelBase;
import app.base.FragmentBase;
import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.watch.WatchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class CouchRightsExpiredHandler extends Lambda implements Function1 {
    public final WatchFragment fragment;

    public CouchRightsExpiredHandler(WatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        FragmentBase fragmentBase = this.fragment;
        // Throws a NullPointerException when the fragment reference is null, before any UI work is
        // done.
        Objects.requireNonNull(fragmentBase);
        fragmentBase.showError(ViewModelBase.UiState.create(null, RemoteLocalization.INSTANCE.getLocalizedString(R.string.watchScreen_couchRightsExpired), null));
        return Unit.INSTANCE;
    }
}

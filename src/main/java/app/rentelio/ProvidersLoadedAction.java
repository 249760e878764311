/*
 * A function that receives the loaded provider rows, stores a new provider bottom sheet with a
 * localized heading on the fragment, and then shows that sheet through the activity's fragment
 * manager.
 */
package app.rentelio;

import androidx.fragment.app.DialogFragment;

import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;

import java.util.List;

import app.account.RemoteLocalization;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvidersLoadedAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public ProvidersLoadedAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        List providerItems = (List) p1;
        RenteLioFragment f = this.fragment;
        Intrinsics.checkNotNullExpressionValue(providerItems, "it");
        // Each call replaces the fragment's stored sheet, so the field only ever refers to the
        // most recently created one.
        f.bottomSheetDialog = new MvpdBottomSheet(providerItems, RemoteLocalization.INSTANCE.getLocalizedString(
                com.solmenia.mobile.R.string.tvProviderSignIn_selectProvider));
        DialogFragment bs = this.fragment.bottomSheetDialog;
        if (bs != null) {
            // The sheet is shown without a tag, so it cannot be found by tag through the fragment
            // manager.
            bs.show(this.fragment.requireActivity().getSupportFragmentManager(), (String) null);
        }
        return Unit.INSTANCE;
    }
}

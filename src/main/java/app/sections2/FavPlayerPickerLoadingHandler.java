package app.sections2;

import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The picker's header action: continue, which saves the chosen players when there are any.
 */
public final class FavPlayerPickerLoadingHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FavPlayerPickerFragment fragment;

    public FavPlayerPickerLoadingHandler(FavPlayerPickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object ignored) {
        fragment.onContinueClicked();
        return Unit.INSTANCE;
    }
}

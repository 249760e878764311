package app.sections2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to selectTeam on the given view model. A null tag string throws before the
 * call.
 */
public final class TagClickFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "p0");
        ((PlayerSelectionViewModel) receiver).selectTeam(str);
        return Unit.INSTANCE;
    }

    public TagClickFunction(Object obj) {
        super(1, obj, PlayerSelectionViewModel.class, "selectTeam", "selectTeam(Ljava/lang/String;)V", 0);
    }
}

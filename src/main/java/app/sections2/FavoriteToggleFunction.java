/*
 * A bound function reference with two arguments, a flag and a string. Invoking it calls
 * onPlayerFavoriteToggle on the PlayerSelectionViewModel given to the constructor and returns
 * Unit.
 */
package app.sections2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteToggleFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing a null first argument throws NullPointerException, and a null second argument
        // fails the check below. Either way the view model is never called.
        boolean favorite = (Boolean) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "p1");
        ((PlayerSelectionViewModel) receiver).onPlayerFavoriteToggle(favorite, str);
        return Unit.INSTANCE;
    }

    public FavoriteToggleFunction(Object obj) {
        // Arity 2, a bound receiver and the JVM method signature describe the target method to
        // Kotlin reflection.
        super(2, obj, PlayerSelectionViewModel.class, "onPlayerFavoriteToggle", "onPlayerFavoriteToggle(ZLjava/lang/String;)V", 0);
    }
}

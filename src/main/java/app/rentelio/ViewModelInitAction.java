/*
 * A function that ignores its argument, gets the fragment's view model, and launches the
 * profile-existence check coroutine on that model's scope, returning Unit without waiting for it.
 */
package app.rentelio;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment;

import androidx.lifecycle.ViewModelKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitAction extends Lambda implements Function1 {
    public final RenteLioFragment fragment;

    public ViewModelInitAction(RenteLioFragment m) {
        super(1);
        this.fragment = m;
    }

    @Override
    public final Object invoke(Object p1) {
        // Because the job runs on the model's scope, it is cancelled when the model is cleared,
        // not when the fragment's view goes away.
        RenteLioViewModel vm = this.fragment.getViewModel();

        // Starts the coroutine on the view model's scope with default context and start mode.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckIfProfileExistsContinuation(vm, null));
        return Unit.INSTANCE;
    }

}

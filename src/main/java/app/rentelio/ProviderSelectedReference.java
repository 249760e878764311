/*
 * A bound one-argument function reference that takes a TV provider and launches the
 * provider-selection continuation on the receiver view model's coroutine scope. The call returns
 * Unit at once while the selection work keeps running.
 */
package app.rentelio;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.solmenia.networking.model.yestv.TvProvider;

import androidx.lifecycle.ViewModelKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSelectedReference extends AdaptedFunctionReference implements Function1 {
    public ProviderSelectedReference(Object reference) {
        // The recorded signature returns a Job, but this adapted reference is exposed as a
        // one-argument function.
        super(1, reference, RenteLioViewModel.class, "providerSelected",
                "providerSelected(Lcom/solmenia/networking/model/yestv/TvProvider;)Lkotlinx/coroutines/Job;", 8);
    }

    @Override
    public final Object invoke(Object p1) {
        TvProvider provider = (TvProvider) p1;
        // A null provider fails here, reporting the parameter name p0, before any coroutine
        // starts.
        Intrinsics.checkNotNullParameter(provider, "p0");
        RenteLioViewModel vm = (RenteLioViewModel) this.receiver;

        // The launched job is not returned; the reference is adapted to return Unit.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectProviderContinuation(vm, provider, null));
        return Unit.INSTANCE;
    }
}

/*
 * Adapts an owner producer into the function that ScoresFragment wraps in a lazy, so the
 * ViewModelStoreOwner is produced once and then shared by the store, extras and factory providers.
 */
package com.solmenia.mobile.ui.main.scores;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ViewModelStoreOwnerProvider(Function0<? extends ViewModelStoreOwner> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStoreOwner invoke() {
        // Calls the producer on every invoke; only the wrapping lazy caches the owner, so calling
        // this directly can produce it again.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

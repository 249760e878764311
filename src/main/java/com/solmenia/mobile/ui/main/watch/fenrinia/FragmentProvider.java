/*
 * A zero-argument Kotlin function that returns the fragment it was built with;
 * ViewModelInitializer calls it to get the ViewModelStoreOwner whose store keeps the
 * ListViewModel.
 */
package com.solmenia.mobile.ui.main.watch.fenrinia;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment fragment;
    
    public FragmentProvider(@org.jetbrains.annotations.NotNull()
    androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Object invoke() {
        return fragment;
    }
}

/*
 * Wraps a one-argument callback around the fragment: invoke takes the emitted title and writes a
 * non-null one into the title view of the list layout that the screen's binding includes.
 */
package app.fenrinia;

import app.databinding.ListScreenBinding;

import com.solmenia.mobile.ui.main.watch.fenrinia.FenriNiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the collection's title in the screen's header.
 */
public final class SectionObserver extends Lambda implements Function1 {
    public final FenriNiaFragment fragment;

    public SectionObserver(FenriNiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String title = (String) obj;
        // A null title leaves the header text as it was.
        if (title != null) {
            ((ListScreenBinding) this.fragment.getBinding()).includeList.titleView.setText(title);
        }
        return Unit.INSTANCE;
    }
}

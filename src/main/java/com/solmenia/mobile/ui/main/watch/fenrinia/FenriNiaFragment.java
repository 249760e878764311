/*
 * Shows a list screen backed by a ListViewModel that is built lazily from the fragment's
 * navigation arguments. When the view is ready, the fragment subscribes to the view model's
 * content and section events through FunctionObserver wrappers. It then installs an ItemAdapter, a
 * tablet-only grid layout and a scroll listener on the same RecyclerView. The view model is
 * resolved on the first call to getViewModel, so the arguments must already be set by then.
 */
package com.solmenia.mobile.ui.main.watch.fenrinia;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.base.SingleLiveEvent;
import app.databinding.ListScreenBinding;
import app.vod.TabletItemSpacingDecoration;
import app.fenrinia.ContentObserver;
import app.fenrinia.ListViewModel;
import app.fenrinia.ScrollListener;
import app.fenrinia.SectionObserver;

import com.solmenia.mobile.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FenriNiaFragment extends app.base.FragmentBase<ListScreenBinding> {
    public final Lazy viewModel$delegate;

    public FenriNiaFragment() {
        // The lazy runs ViewModelInitializer once, on the first getValue, and FragmentProvider
        // makes this fragment the store owner, so the view model is scoped to it.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(new FragmentProvider(this), this));
    }
    
    @java.lang.Override()
    public final int getLayoutId() {
        return R.layout.vod_collection_fragment;
    }
    
    @java.lang.Override()
    public final app.fenrinia.ListViewModel getViewModel() {
        return (ListViewModel) viewModel$delegate.getValue();
    }
    
    @java.lang.Override()
    public final void onViewReady(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        SingleLiveEvent content = getViewModel().contentSource.content;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ContentObserver contentObserver = new ContentObserver(this);
        // Observing with the view's lifecycle owner ties each subscription to this view instance
        // rather than to the fragment, which can outlive its view.
        content.observe(viewLifecycleOwner, new FunctionObserver(contentObserver));
        SingleLiveEvent section = getViewModel().section;
        LifecycleOwner sectionLifecycleOwner = getViewLifecycleOwner();
        SectionObserver sectionObserver = new SectionObserver(this);
        section.observe(sectionLifecycleOwner, new FunctionObserver(sectionObserver));
        ((ListScreenBinding) getBinding()).content.setAdapter(new ItemAdapter());
        Context context = requireContext();
        // Tablets show the collection as a two-column grid with extra spacing.
        if (context.getResources().getBoolean(R.bool.is_tablet)) {
            RecyclerView recyclerView = ((ListScreenBinding) getBinding()).content;
            Context layoutContext = requireContext();
            // Only tablets get a two-column grid here; other devices keep whatever layout manager
            // the list already has.
            recyclerView.setLayoutManager(new GridLayoutManager(layoutContext, 2));
            RecyclerView spacingRecyclerView = ((ListScreenBinding) getBinding()).content;
            Context spacingContext = requireContext();
            int dimensionPixelSize = getResources()
                    .getDimensionPixelSize(R.dimen.vertical_spacing_xxxxlarge);
            // The gap between items is the xxxxlarge vertical spacing, converted to pixels from
            // the fragment's resources.
            spacingRecyclerView.addItemDecoration(new TabletItemSpacingDecoration(spacingContext, dimensionPixelSize));
        }
        ((ListScreenBinding) getBinding()).content.addOnScrollListener(new ScrollListener(this));
    }
}

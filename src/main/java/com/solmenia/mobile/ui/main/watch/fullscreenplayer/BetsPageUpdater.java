/*
 * Swaps the page at the fragment's play tab for a web page showing the given URL, then hands the
 * edited page list to the pager adapter, refreshes it and reselects the initial tab. It runs as a
 * suspend block that holds the fragment and URL given at construction. create builds a fresh copy
 * for each launch, and invoke runs that copy's invokeSuspend straight away, with no point where it
 * suspends.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;

import adapter.TabPagerAdapter;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/* compiled from: FullScreenPlayerFragment.kt */
@DebugMetadata(c = "com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment$setUpBetsUrl$2$1$1", f = "FullScreenPlayerFragment.kt", l = {}, m = "invokeSuspend")
public final class BetsPageUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullScreenPlayerFragment fragment;
    public final String url;

    public BetsPageUpdater(FullScreenPlayerFragment fullScreenPlayerFragment, String str, Continuation<? super BetsPageUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fullScreenPlayerFragment;
        this.url = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance with the same fragment and URL; the receiver argument
        // is not kept.
        return (Continuation<Unit>) (Continuation) new BetsPageUpdater(this.fragment, this.url, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BetsPageUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure instead of a normal result, so the page
        // swap never runs in that case.
        ResultKt.throwOnFailure(obj);
        FullScreenPlayerFragment fullScreenPlayerFragment = this.fragment;
        int i = fullScreenPlayerFragment.getPlayTabIndex();
        // A negative index means there is no play tab, so the pages, adapter and tab selection are
        // all left untouched. The index must also be below the list size, or ArrayList.set throws.
        if (i >= 0) {
            fullScreenPlayerFragment.getPages().set(i, WebViewFragment.Companion.newInstance(this.url));
            TabPagerAdapter favoritePagerAdapter = this.fragment.getPagerAdapter();
            if (favoritePagerAdapter != null) {
                ArrayList arrayList = this.fragment.getPages();
                Intrinsics.checkNotNullParameter(arrayList, "pages");
                // The adapter receives the same list object that was just edited in place.
                favoritePagerAdapter.setPages(arrayList);
            }
            RecyclerView.Adapter adapter = this.fragment.getPagerAdapter();
            if (adapter != null) {
                // The refresh must follow the list swap. selectInitialTab comes after both, so it
                // works on the updated pages.
                adapter.notifyDataSetChanged();
            }
            this.fragment.selectInitialTab();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body launched once the visitor-decorated scores URL is ready. It loads that URL into
 * the fragment's WebView on the dispatcher it is launched with. create and invoke follow the
 * suspend-lambda contract: each run gets a fresh instance carrying the same fragment and URL.
 */
package com.solmenia.mobile.ui.main.scores;

import app.databinding.WebViewBinding5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.scores.ScoresFragment$loadWebView$1$1", f = "ScoresFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoresFragment fragment;
    public final String url;

    public LoadUrlContinuation(ScoresFragment fragment, String url, Continuation<? super LoadUrlContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.url = url;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so the page load only runs after a successful
        // resume.
        ResultKt.throwOnFailure(result);
        // The fragment can leave the screen between launch and dispatch, so the load only happens
        // while it is visible.
        if (this.fragment.isVisible()) {
            ((WebViewBinding5) this.fragment.getBinding()).webView.loadUrl(this.url);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured fragment and URL into a new instance bound to the given completion,
        // so each launch runs its own body.
        return (Continuation<Unit>) (Continuation) new LoadUrlContinuation(this.fragment, this.url, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body never suspends, so invoke runs it directly with Unit and returns Unit.
        LoadUrlContinuation continuation = (LoadUrlContinuation) (Object) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}

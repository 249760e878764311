/*
 * Coroutine body that loads a URL into the fragment's WebView with an X-User-Info request header.
 * The header carries the view model's Base64-encoded user JSON. The body has no suspension points,
 * so each run finishes within one invokeSuspend call. create copies fragment and url into a fresh
 * instance for each launch, and invoke builds that instance and runs it straight away.
 */
package app.boom;

import com.solmenia.mobile.ui.main.boom.BoomGamificationFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * An instance built with a null continuation, as LoadUrlHandler does, serves only as the template
 * that create copies.
 */
@DebugMetadata(c = "com.solmenia.mobile.ui.main.boom.BoomGamificationFragment$loadWebView$1$1", f = "BoomGamificationFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadUrlWithUserInfo extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BoomGamificationFragment fragment;
    public final String url;

    public LoadUrlWithUserInfo(BoomGamificationFragment boomGamificationFragment, String url, Continuation<? super LoadUrlWithUserInfo> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = boomGamificationFragment;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any loading happens.
        ResultKt.throwOnFailure(obj);
        BoomGamificationFragment boomGamificationFragment = this.fragment;
        // When isStopped() is true nothing is loaded and the coroutine simply ends.
        if (!boomGamificationFragment.isStopped()) {
            // The header value is rebuilt on every load, so it reflects the account data at that
            // moment.
            Map mapOf = MapsKt.mapOf(new Pair<>("X-User-Info", boomGamificationFragment.getViewModel().buildEncodedUserInfo()));
            this.fragment.getBinding().webView.loadUrl(this.url, mapOf);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadUrlWithUserInfo(this.fragment, this.url, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadUrlWithUserInfo loadUrlWithUserInfo = (LoadUrlWithUserInfo) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadUrlWithUserInfo.invokeSuspend(unit);
        return unit;
    }
}

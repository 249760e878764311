/*
 * A coroutine body that passes a clicked news item id to the view model. create copies the id and
 * the view model into a fresh instance, and invokeSuspend publishes the id through
 * newsItemClickEvent.
 */
package app.scores;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.scores.ScoresViewModel$onNewsItemClick$1", f = "ScoresViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScoresNewsItemClick extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoresViewModel viewModel;
    // The id handed over from the page, which the bridge fills from the story url.
    public final String $newsItemId;

    public ScoresNewsItemClick(ScoresViewModel scoresViewModel, String str, Continuation<? super ScoresNewsItemClick> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = scoresViewModel;
        this.$newsItemId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The id is carried into the new instance so that it reaches invokeSuspend.
        return (Continuation<Unit>) (Continuation) new ScoresNewsItemClick(this.viewModel, this.$newsItemId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds an instance and runs it right away. Its body finishes without suspending.
        return ((ScoresNewsItemClick) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only an observer that is active when this fires receives the id.
        this.viewModel.newsItemClickEvent.setValue(this.$newsItemId);
        return Unit.INSTANCE;
    }
}

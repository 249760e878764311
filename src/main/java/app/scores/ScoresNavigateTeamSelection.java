/*
 * A coroutine body that fires the view model's teamSelectionEvent once. create builds a fresh
 * instance for each launch, invoke runs it, and invokeSuspend sets the event and then completes
 * without suspending.
 */
package app.scores;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solmenia.mobile.ui.main.scores.ScoresViewModel$navigateTeamSelection$1", f = "ScoresViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScoresNavigateTeamSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoresViewModel viewModel;

    public ScoresNavigateTeamSelection(ScoresViewModel scoresViewModel, Continuation<? super ScoresNavigateTeamSelection> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = scoresViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start needs its own instance, so the view model is copied into a new one.
        return (Continuation<Unit>) (Continuation) new ScoresNavigateTeamSelection(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance straight to completion, because its body has no suspension points.
        return ((ScoresNavigateTeamSelection) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, the exception is rethrown here before any
        // event is fired.
        ResultKt.throwOnFailure(obj);
        // The value null is used because the event only signals that something happened and
        // carries no data.
        this.viewModel.teamSelectionEvent.setValue((Void) null);
        return Unit.INSTANCE;
    }
}

package app.scores;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Posts one teamSelectionEvent with no payload. It has no suspension points, so it completes in a
 * single step.
 */
@so.e_2(c = "com.solmenia.mobile.ui.main.scores.ScoresViewModel$navigateTeamSelection$1", f = "ScoresViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScoresNavigateTeamSelection extends so.i_2 implements Function2 {
    public final ScoresViewModel viewModel;

    public ScoresNavigateTeamSelection(ScoresViewModel scoresViewModel, qo.d_2<? super ScoresNavigateTeamSelection> continuation) {
        super(2, (qo.d_2) continuation);
        this.viewModel = scoresViewModel;
    }

    @Override
    public final qo.d_2<Unit> create(Object obj, qo.d_2<?> continuation) {
        // Each launch gets a fresh instance, so no state carries over between runs.
        return (qo.d_2<Unit>) (qo.d_2) new ScoresNavigateTeamSelection(this.viewModel, (qo.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoresNavigateTeamSelection) (Object) create((CoroutineScope) obj, (qo.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.a_2.T(obj);
        this.viewModel.teamSelectionEvent.k((Void) null);
        return Unit.INSTANCE;
    }
}

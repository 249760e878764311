package app.scores;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Posts newsItemClickEvent once. Here $newsItemId holds the story URL passed from
 * ScoresJsBridge.sendStoryURL.
 */
@so.e_2(c = "com.solmenia.mobile.ui.main.scores.ScoresViewModel$onNewsItemClick$1", f = "ScoresViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScoresNewsItemClick extends so.i_2 implements Function2 {
    public final ScoresViewModel viewModel;
    public final String $newsItemId;

    public ScoresNewsItemClick(ScoresViewModel scoresViewModel, String str, qo.d_2<? super ScoresNewsItemClick> continuation) {
        super(2, (qo.d_2) continuation);
        this.viewModel = scoresViewModel;
        this.$newsItemId = str;
    }

    @Override
    public final qo.d_2<Unit> create(Object obj, qo.d_2<?> continuation) {
        // The id is copied into each new instance so every launch posts the same value.
        return (qo.d_2<Unit>) (qo.d_2) new ScoresNewsItemClick(this.viewModel, this.$newsItemId, (qo.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoresNewsItemClick) (Object) create((CoroutineScope) obj, (qo.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.a_2.T(obj);
        this.viewModel.newsItemClickEvent.k(this.$newsItemId);
        return Unit.INSTANCE;
    }
}

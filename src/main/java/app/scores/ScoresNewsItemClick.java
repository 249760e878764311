package app.scores;

import mo.u_2;

import qr.b0;

import yo.p_2;

/**
 * Posts newsItemClickEvent once. Here $newsItemId holds the story URL passed from
 * ScoresJsBridge.sendStoryURL.
 */
@so.e_2(c = "com.solmenia.mobile.ui.main.scores.ScoresViewModel$onNewsItemClick$1", f = "ScoresViewModel.kt", l = {}, m = "invokeSuspend")
public final class ScoresNewsItemClick extends so.i_2 implements p_2 {
    public final ScoresViewModel viewModel;
    public final String $newsItemId;

    public ScoresNewsItemClick(ScoresViewModel scoresViewModel, String str, qo.d_2<? super ScoresNewsItemClick> continuation) {
        super(2, (qo.d_2) continuation);
        this.viewModel = scoresViewModel;
        this.$newsItemId = str;
    }

    @Override
    public final qo.d_2<u_2> create(Object obj, qo.d_2<?> continuation) {
        // The id is copied into each new instance so every launch posts the same value.
        return (qo.d_2<u_2>) (qo.d_2) new ScoresNewsItemClick(this.viewModel, this.$newsItemId, (qo.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScoresNewsItemClick) (Object) create((b0) obj, (qo.d_2) obj2)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o2.a_2.T(obj);
        this.viewModel.newsItemClickEvent.k(this.$newsItemId);
        return u_2.a;
    }
}

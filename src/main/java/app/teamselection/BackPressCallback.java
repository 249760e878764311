/*
 * Gives the team selection fragment a one-argument Kotlin function that, whatever it is passed,
 * forwards a back-press to the fragment's activity and returns Unit.
 */
package app.teamselection;

import com.solmenia.mobile.ui.main.teamselection.TeamSelectionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda implements Function1 {
    public final TeamSelectionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressCallback(TeamSelectionFragment teamSelectionFragment) {
        // super(1) sets the lambda's arity to one, matching Function1.
        super(1);
        this.fragment = teamSelectionFragment;
    }
}

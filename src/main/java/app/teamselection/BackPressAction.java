/*
 * Turns a back-press into a one-argument Kotlin function for the team selection fragment. Invoking
 * it ignores its argument, makes the fragment's host activity handle back, and returns Unit.
 */
package app.teamselection;

import com.solmenia.mobile.ui.main.teamselection.TeamSelectionFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function1 {
    public final TeamSelectionFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public BackPressAction(TeamSelectionFragment teamSelectionFragment) {
        super(1);
        this.fragment = teamSelectionFragment;
    }
}

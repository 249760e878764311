/*
 * Abstract base binding for a TeamItemViewModel that reserves one observable field slot;
 * implementations must supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.teamselection.TeamItemViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    public TeamItemViewModel viewModel;

    public SearchBinding(final Object o, final View view) {
        super(o, view, 1);
    }

    public abstract void setViewModel(final TeamItemViewModel viewModel);
}

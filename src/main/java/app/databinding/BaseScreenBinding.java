/*
 * Abstract data-binding base for a screen that nests three SearchBinding includes and exposes a
 * TeamSelectionViewModel variable. The constructor always reports 6 local observable fields to
 * ViewDataBinding, and each subclass must implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.teamselection.TeamSelectionViewModel;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public final SearchBinding footerView;
    public final SearchBinding buttonView;
    public final SearchBinding headerView;

    public TeamSelectionViewModel viewModel;

    public BaseScreenBinding(final Object o, final View view, final SearchBinding headerView, final SearchBinding footerView, final SearchBinding buttonView) {
        super(o, view, 6);
        this.headerView = headerView;
        this.footerView = footerView;
        this.buttonView = buttonView;
    }

    public abstract void setViewModel(final TeamSelectionViewModel viewModel);

}

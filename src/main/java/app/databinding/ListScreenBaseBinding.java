/*
 * Abstract binding base that exposes a list screen's header, three panels, recycler view, root
 * container and included toolbar as public fields. It also holds a mutable
 * PlayerSelectionViewModel that subclasses read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sections2.PlayerSelectionViewModel;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final View headerView;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final RelativeLayout centerPanel;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;
    /**
     * Not final, unlike the view fields, because it is assigned after construction.
     */
    public PlayerSelectionViewModel mViewModel;

    public ListScreenBaseBinding(Object obj, View view, View view2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
                                 RecyclerView recyclerView, ConstraintLayout constraintLayout, ToolbarBinding toolbarBinding) {
        // The 3 reserves three local observable field slots in ViewDataBinding for a subclass's
        // change tracking.
        super(obj, view, 3);
        this.headerView = view2;
        this.leftPanel = relativeLayout;
        this.rightPanel = relativeLayout2;
        this.centerPanel = relativeLayout3;
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        this.toolbar = toolbarBinding;
    }
}

/*
 * Abstract binding holder for a layout with a ConstraintLayout root and a RecyclerView, both
 * exposed as final fields set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    public ListContainerBinding(
            Object _bindingComponent, View _root,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView
    ) {
        // Declares one observed-field slot for a subclass to register into.
        super(_bindingComponent, _root, 1);

        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}

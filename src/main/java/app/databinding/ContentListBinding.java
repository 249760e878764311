/*
 * Abstract binding holder for a list layout: it keeps a RecyclerView, a title and a subtitle
 * TextView, plus a VodContainerItem listViewModel for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.VodContainerItem;

public abstract class ContentListBinding extends ViewDataBinding {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public VodContainerItem listViewModel;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    public ContentListBinding(
            Object _bindingComponent, View _root,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText
    ) {
        // Passes 0 observed-field slots, so this holder itself registers no observables.
        super(_bindingComponent, _root, 0);

        // The view references are final and are set once here from the subclass's constructor
        // arguments.
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Abstract base for list screens that holds the recycler view, the included header binding and the
 * ListViewModel variable, which subclasses set in setVariable.
 */
package app.databinding;

import android.view.View;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView content;

    public final LargeTitleHeaderBinding includeList;

    public ListScreenBinding(Object _bindingComponent, View _root, LargeTitleHeaderBinding IncludeList, androidx.recyclerview.widget.RecyclerView Content) {
        // 4 local observable slots: three LiveData plus the header.
        super(_bindingComponent, _root, 4);
        this.includeList = IncludeList;
        this.content = Content;
    }

    public app.fenrinia.ListViewModel viewModel;
}

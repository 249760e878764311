/*
 * Abstract base binding that carries a ListItem view model and observes no fields, since it
 * reserves zero slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.ListItem;

public abstract class ContentBinding2 extends ViewDataBinding {
    public ListItem viewModel;

    public ContentBinding2(final Object o, final View view) {
        super(o, view, 0);
    }
}

/*
 * Abstract binding that holds a RelativeLayout root, title and subtitle texts, an action button, a
 * content layout, a RecyclerView and an included toolbar binding, with a PlayerSelectionViewModel
 * variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sections2.PlayerSelectionViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class SectionBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final RelativeLayout contentLayout;
    public final ToolbarBinding headerBinding;
    public final RecyclerView sectionList;
    public final RelativeLayout root;
    public final TextView subtitleText;
    public final TextView titleText;
    public PlayerSelectionViewModel viewModel;

    public SectionBinding(Object obj, View view, RelativeLayout root, TextView titleText, TextView subtitleText, MaterialButton actionButton, RelativeLayout contentLayout, RecyclerView sectionList, ToolbarBinding headerBinding) {
        // The 4 reserves four observable field slots for the subclass to register.
        super(obj, view, 4);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.sectionList = sectionList;
        this.headerBinding = headerBinding;
    }
}

/*
 * Abstract binding base that holds the root ConstraintLayout, three included child bindings and a
 * LiveViewItem for subclasses to bind. The 3 passed to ViewDataBinding reserves three local slots
 * for observed LiveData or child bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.items.LiveViewItem;

public abstract class HeaderBindingBase
extends ViewDataBinding {
    public final FrameBaseBinding contentList;
    public final SimpleFrameBinding footerView;
    public LiveViewItem item;
    public final ConstraintLayout rootLayout;
    public final WatchListBinding3 titleSlot;

    public HeaderBindingBase(Object p0, View root, WatchListBinding3 p2, FrameBaseBinding p3, ConstraintLayout p4, SimpleFrameBinding p5) {
        super(p0, root, 3);
        this.titleSlot = p2;
        this.contentList = p3;
        this.rootLayout = p4;
        this.footerView = p5;
    }
}

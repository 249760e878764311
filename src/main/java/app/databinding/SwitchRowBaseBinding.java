/*
 * Shares one set of fields between two row layouts. One is built from a TextView and a
 * SwitchMaterial, the other from a RecyclerView with two nested bindings. labelView and switchView
 * are typed Object because their contents differ by constructor, so callers cast them to what
 * their layout passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SwitchRowBaseBinding extends androidx.databinding.ViewDataBinding {
    public java.lang.Object model;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final java.lang.Object labelView;
    @NonNull
    public final java.lang.Object switchView;
    public SwitchRowBaseBinding(java.lang.Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView contentView
        , com.google.android.material.switchmaterial.SwitchMaterial switchView
        , android.widget.TextView labelView
        ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.switchView = switchView;
        this.labelView = labelView;
    }
    public SwitchRowBaseBinding(java.lang.Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView contentView
        , app.databinding.SwitchSettingBinding labelView
        , app.databinding.LargeTitleHeaderBinding switchView
        ) {
        // Three observable slots are allocated here against none in the first constructor. In this
        // constructor labelView receives the SwitchSettingBinding and switchView receives the
        // header binding.
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.labelView = labelView;
        this.switchView = switchView;
    }
}

/*
 * Base type for the schedule error layout, exposing its message TextView and root
 * ConstraintLayout. The zero passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ScheduleErrorBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ScheduleErrorBaseBinding(java.lang.Object bindingComponent, View root
        , android.widget.TextView textView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
}

package app.viewbinding;

import android.view.View;

/**
 * The view binding of a plain layout that the schedule screen's layouts include (the view in
 * binding slot 7 of schedule_fragment): it holds the included root view.
 */
public final class ViewBinder {
    public final View root;

    private ViewBinder(View root) {
        this.root = root;
    }

    public static ViewBinder bind(View view) {
        return new ViewBinder(view);
    }

    public View getRoot() {
        return root;
    }
}

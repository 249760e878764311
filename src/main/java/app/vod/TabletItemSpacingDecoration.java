/*
 * Adds right-hand spacing to every other item of a RecyclerView, and only when the is_tablet
 * resource is true; otherwise no offsets are set.
 */
package app.vod;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabletItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int spacing;

    public TabletItemSpacingDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);
        if (isTablet) {
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
            int layoutPosition = viewHolder != null ? viewHolder.getLayoutPosition() : -1;
            // Odd layout positions get the spacing: positions 1 and 3 do, while 0 and 2 do not. A
            // missing view holder gives -1, and -1 % 2 is -1 in Java, so that item gets the
            // spacing too. Only the right edge is ever set.
            if (layoutPosition % 2 != 0) {
                outRect.right = this.spacing;
            }
        }
    }
}

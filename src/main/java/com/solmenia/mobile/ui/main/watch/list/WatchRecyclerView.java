/*
 * A RecyclerView that drives two player controls from scrolling. While the first adapter item is
 * visible and bound as a header, that header's live item is told to start playback on one player
 * and to show its playback error with the other. Once the list scrolls past it, both players are
 * paused. Both players must be assigned through their setters before scrolling has any effect. A
 * touch listener added in the constructor also stops a fling when the list is touched.
 */
package com.solmenia.mobile.ui.main.watch.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.databinding.HeaderBindingBase;
import app.items.LiveViewItem;
import app.player.PlayerControls;

import com.solmenia.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class WatchRecyclerView extends RecyclerView {
    /**
     * Passed to the header item's showPlaybackError; the getter throws until this is set.
     */
    public PlayerControls errorPlayer;
    /**
     * Passed to the header item's startPlayback; the getter throws until this is set.
     */
    public PlayerControls player;

    // Stops a running fling as soon as the user touches the list.
    public static final class ScrollStateListener implements RecyclerView.OnItemTouchListener {
        @Override
        public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(recyclerView, "rv");
            Intrinsics.checkNotNullParameter(motionEvent, "e");
        }

        @Override
        public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(recyclerView, "rv");
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            // Action 0 is ACTION_DOWN and scroll state 2 is SCROLL_STATE_SETTLING, so only a
            // finger landing during a fling stops it.
            if (motionEvent.getAction() == 0 && recyclerView.getScrollState() == 2) {
                recyclerView.stopScroll();
            }
            // Returning false lets the touch go on to the children and to normal scrolling, so the
            // listener never takes over the gesture.
            return false;
        }

        @Override
        public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public WatchRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.recyclerViewStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        addOnItemTouchListener(new ScrollStateListener());
    }

    public final PlayerControls getErrorPlayer() {
        PlayerControls playerControls = this.errorPlayer;
        if (playerControls != null) {
            return playerControls;
        }
        // Reading before setErrorPlayer throws the uninitialized-property exception instead of
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("errorPlayer");
        throw null;
    }

    public final PlayerControls getPlayer() {
        PlayerControls playerControls = this.player;
        if (playerControls != null) {
            return playerControls;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    public final void setErrorPlayer(PlayerControls playerControls) {
        Intrinsics.checkNotNullParameter(playerControls, "<set-?>");
        this.errorPlayer = playerControls;
    }

    public final void setPlayer(PlayerControls playerControls) {
        Intrinsics.checkNotNullParameter(playerControls, "<set-?>");
        this.player = playerControls;
    }

    @Override
    public final void onScrolled(int dx, int dy) {
        LinearLayoutManager linearLayoutManager;
        ItemAdapter.ItemViewHolder itemViewHolder;
        // The fields are checked directly because the getters throw when unset. Until both are
        // assigned, scroll events are ignored.
        if (this.player != null && this.errorPlayer != null) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // With any layout manager other than LinearLayoutManager, nothing happens: players are
            // neither started nor paused.
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            } else {
                linearLayoutManager = null;
            }
            if (linearLayoutManager != null) {
                // Position 0 being first visible means the header is at least partly on screen. If
                // item 3 is first instead, the else branch pauses both players.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    // The holder can be null or of another type, and either case skips both calls
                    // below.
                    RecyclerView.ViewHolder viewHolder = findViewHolderForAdapterPosition(0);
                    if (viewHolder instanceof ItemAdapter.ItemViewHolder) {
                        itemViewHolder = (ItemAdapter.ItemViewHolder) viewHolder;
                    } else {
                        itemViewHolder = null;
                    }
                    ViewDataBinding viewDataBinding;
                    if (itemViewHolder != null) {
                        viewDataBinding = itemViewHolder.binding;
                    } else {
                        viewDataBinding = null;
                    }
                    // The same type test feeds both casts, so startPlayback and then
                    // showPlaybackError are called on the same header item.
                    boolean isHeader = viewDataBinding instanceof HeaderBindingBase;
                    HeaderBindingBase headerBindingBase2 = null;
                    if (isHeader) {
                        headerBindingBase2 = (HeaderBindingBase) viewDataBinding;
                    }
                    if (headerBindingBase2 != null) {
                        LiveViewItem liveViewItem = headerBindingBase2.item;
                        if (liveViewItem != null) {
                            liveViewItem.startPlayback(getPlayer());
                        }
                    }
                    HeaderBindingBase headerBindingBase3 = null;
                    if (isHeader) {
                        headerBindingBase3 = (HeaderBindingBase) viewDataBinding;
                    }
                    if (headerBindingBase3 != null) {
                        LiveViewItem liveViewItem2 = headerBindingBase3.item;
                        if (liveViewItem2 != null) {
                            liveViewItem2.showPlaybackError(getErrorPlayer());
                        }
                    }
                } else {
                    // Runs on every scroll event past the header, so pause is called repeatedly
                    // rather than once on leaving it.
                    getPlayer().pause();
                    getErrorPlayer().pause();
                }
            }
        }
    }
}

/*
 * Binds a FavoritePlayerItem to a list row that shows a headshot, two text lines and a follow
 * toggle. setVariable stores the item and marks bit 1. executeBindings then either loads the
 * headshot with Glide or hides the image's parent when there is no URL, sets both texts and
 * applies the follow state. Taps on the toggle come back through onClick, which reports the
 * inverted favorite state with the player's subscription id and then flips the item's flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solmenia.common.uielements.FollowToggleTextView;
import com.solmenia.mobile.R;

import app.binding.ImageTarget;
import app.listeners2.ClickCallbackListener;
import app.sections2.FavoritePlayerItem;
import app.text.TextViewBindings;

public final class FollowItemBinding extends ItemBindingBase implements ClickCallbackListener.ClickCallback {

    /**
     * Maps views that carry no binding tag to array slots: img to 5 and bottom_line to 6, which
     * the base receives as cardView and bottomLine.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Bit 1 means a new item and bit 2 a full rebind.
     */
    public long dirtyFlags;
    @NonNull
    public final ImageView image0;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final FollowToggleTextView followToggle;
    @Nullable
    public final ClickCallbackListener followClickHandler;

    static {
        viewIdIndexMap.put(R.id.img, 5);
        viewIdIndexMap.put(R.id.bottom_line, 6);
    }

    {
        dirtyFlags = -1L;
    }

    public FollowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 come from
        // viewIdIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndexMap));
    }

    private FollowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[6], (CardView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        image0 = (ImageView) bindings[1];
        image0.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        subtitle = (TextView) bindings[3];
        subtitle.setTag(null);
        followToggle = (FollowToggleTextView) bindings[4];
        followToggle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The id is 1, but onClick treats every id the same way.
        followClickHandler = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, @Nullable View view) {
        // A null item makes the tap a no-op.
        FavoritePlayerItem favoriteplayeritem = (FavoritePlayerItem) item;
        if (favoriteplayeritem != null) {
            // The callback receives the new state first, and only then does the local flag flip.
            // For example, with favorite false a tap calls onToggle(true, subscriptionId) and
            // favorite becomes true. No dirty bit is set here, so this binding does not re-apply
            // followToggle until the next rebind.
            favoriteplayeritem.onToggle.invoke(!favoriteplayeritem.favorite, favoriteplayeritem.playerData.getSubscriptionId());
            favoriteplayeritem.favorite = !favoriteplayeritem.favorite;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        FavoritePlayerItem favoriteplayeritem = (FavoritePlayerItem) item;
        // Mask 3 means a new item or a full rebind. With a null item every value resets to false
        // or null, which then hides the headshot's parent.
        long l1 = 3L & l;
        boolean flag;
        String headshotUrl;
        String displayName;
        String shortName;
        if (l1 != 0L && favoriteplayeritem != null) {
            flag = favoriteplayeritem.favorite;
            headshotUrl = favoriteplayeritem.headshotUrl;
            displayName = favoriteplayeritem.displayName;
            shortName = favoriteplayeritem.shortName;
        } else {
            flag = false;
            shortName = null;
            headshotUrl = null;
            displayName = null;
        }
        if (l1 != 0L) {
            ImageView imageview = image0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageview, "view");
            // An empty string counts as missing, the same as null. Only a parent that is a View
            // gets hidden.
            if (headshotUrl == null || headshotUrl.length() == 0) {
                // Without a headshot the image's parent is hidden.
                View parentView = null;
                ViewParent parent = imageview.getParent();
                if (parent instanceof View) {
                    parentView = (View) parent;
                }
                if (parentView != null) {
                    parentView.setVisibility(View.GONE);
                }
            } else {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageview)
                        .load(headshotUrl).dontAnimate()).addListener(new ImageTarget(imageview)).centerCrop()).into(imageview);
            }
            TextViewBindings.setTextIfChanged(title, displayName);
            TextViewBindings.setTextIfChanged(subtitle, shortName);
            followToggle.setFollowed(flag);
        }

        // The click listener depends on nothing, so it is attached only on a full rebind.
        if ((l & 2L) != 0L) {
            followToggle.setOnClickListener(followClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean bool = true;
        // Variable id 6 is the item; any other id is rejected with false.
        if (6 == i) {
            item = (FavoritePlayerItem) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            bool = false;
        }
        return bool;
    }
}

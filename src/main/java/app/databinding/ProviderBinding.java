/*
 * Binds a LiveViewItem to two tappable images for the selected TV provider. setProvider marks bit
 * 1, and executeBindings then shows the provider's logo in primaryImage, or makes the image
 * invisible when there is no logo URL; a full rebind attaches the click listeners. A tap on
 * primaryImage (id 1) opens the provider's app store URL in the Play Store app, and a tap on
 * secondaryImage (id 2) calls the item's account callback.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.yestv.TvProvider;

import java.util.Objects;

import app.binding.BindingAdapters;
import app.items.LiveViewItem;
import app.listeners2.ClickCallbackListener;

public final class ProviderBinding extends ProviderImagesBindingBase implements ClickCallbackListener.ClickCallback {

    /**
     * Maps the untagged imageView to slot 3.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Bit 1 means a new provider item and bit 2 a full rebind.
     */
    public long dirtyFlags;
    /**
     * Id 2: attached to secondaryImage, where it runs the account callback.
     */
    @Nullable
    public final ClickCallbackListener clickHandler;
    /**
     * Id 1: attached to primaryImage, where it opens the store link.
     */
    @Nullable
    public final ClickCallbackListener linkClickHandler;

    static {
        viewIdIndexMap.put(R.id.imageView, 3);
    }

    {
        dirtyFlags = -1L;
    }

    public ProviderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the root, 1 primaryImage, 2 secondaryImage and 3 imageView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexMap));
    }

    private ProviderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        // Mapped by the layout but not kept as a field.
        ImageView imageView = (ImageView) bindings[3];
        primaryImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondaryImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickHandler = new ClickCallbackListener(this, 2);
        linkClickHandler = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i, @Nullable View view) {
        LiveViewItem liveviewitem;
        // Ids other than 1 and 2, or a null provider, do nothing.
        if (i != 1) {
            if (i == 2) {
                liveviewitem = provider;
                if (liveviewitem != null) {
                    liveviewitem.onUserAccountClickedCallback.invoke();
                }
            }
        } else {
            liveviewitem = provider;
            if (liveviewitem != null) {
                // The context comes from the root view, so the activity is started from the
                // context this layout was inflated with.
                Context context = mRoot.getContext();
                Objects.requireNonNull(liveviewitem);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                TvProvider tvprovider = liveviewitem.getSelectedTvProvider();
                // With no selected provider or an empty store URL nothing is launched. For the
                // URI, the selected provider is read a second time.
                String storeUrl = tvprovider != null ? tvprovider.appStoreUrl : null;
                // Open the provider's store page in the Play Store app.
                if (storeUrl != null && storeUrl.length() != 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    TvProvider selectedProvider = liveviewitem.getSelectedTvProvider();
                    intent.setData(Uri.parse(selectedProvider != null ? selectedProvider.appStoreUrl : null));
                    // setPackage limits the VIEW intent to that single app instead of letting the
                    // system pick a handler.
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        LiveViewItem liveviewitem = provider;
        String s = null;
        // Mask 3 means a new item or a full rebind.
        long l1 = l & 3L;
        if (l1 != 0L) {
            TvProvider tvprovider = null;
            if (liveviewitem != null) {
                tvprovider = liveviewitem.getSelectedTvProvider();
            }
            if (tvprovider != null) {
                s = tvprovider.logoUrl;
            }
        }
        if ((l & 2L) != 0L) {
            primaryImage.setOnClickListener(linkClickHandler);
            secondaryImage.setOnClickListener(clickHandler);
        }
        if (l1 != 0L) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryImage, "view");
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing logo hides the image but
            // keeps its space in the layout. For example, with no selected provider s stays null,
            // the image becomes INVISIBLE, and loadImage is still called with null.
            int i = kotlin.jvm.internal.Intrinsics.areEqual(Boolean.valueOf(s != null), Boolean.TRUE) ? 0 : 4;
            primaryImage.setVisibility(i);
            BindingAdapters.loadImage(primaryImage, s, null);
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
        if (5 == i) {
            setProvider((LiveViewItem) obj);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void setProvider(@Nullable LiveViewItem liveviewitem) {
        // The item is stored before the dirty bit is set, so the next executeBindings reads it.
        provider = liveviewitem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}

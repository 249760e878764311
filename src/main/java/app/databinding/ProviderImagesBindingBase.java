/*
 * Abstract binding base that holds two image views and the LiveViewItem they show. A subclass
 * implements setProvider to store the item and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.items.LiveViewItem;

public abstract class ProviderImagesBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    /**
     * Written by setProvider and read by the subclass's executeBindings and onClick.
     */
    public LiveViewItem provider;

    public ProviderImagesBindingBase(Object obj, @NonNull View view, ImageView imageview,
                                     ImageView imageview2) {
        // Reserves no observable field slots (count 0).
        super(obj, view, 0);
        primaryImage = imageview;
        secondaryImage = imageview2;
    }

    public abstract void setProvider(@Nullable LiveViewItem provider);
}

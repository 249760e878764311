/*
 * Abstract binding base that holds a card, two images and a title view handed in by a subclass,
 * plus the HighlightEpisodeItem they display.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.items.HighlightEpisodeItem;

public abstract class CardBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView titleView;
    /**
     * Nothing here assigns it; a subclass sets and binds it.
     */
    public HighlightEpisodeItem viewModel;

    public CardBindingBase(Object obj, @NonNull View view, MaterialCardView materialcardview,
                           ImageView imageview, ImageView imageview2, TextView textview) {
        // Passes 0 as the number of local observable fields, so no observer slots are reserved.
        super(obj, view, 0);
        card = materialcardview;
        primaryImage = imageview;
        secondaryImage = imageview2;
        titleView = textview;
    }
}

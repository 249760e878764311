/*
 * Creates a Material chip styled for subscription types. The context is wrapped in a theme overlay
 * built from the chip style attribute and default style before the chip reads its attributes.
 */
package app.preferences.view;

import android.content.Context;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.solmenia.mobile.R;

/**
 * Chip for displaying a preference center chip for a subscription type.
 */
public final class SubscriptionTypeChip extends Chip {

	public SubscriptionTypeChip(Context context) {
		super(MaterialThemeOverlay.wrap(context, null, R.attr.urbanAirshipPreferenceCenterSubscriptionTypeChipStyle, R.style.UrbanAirship_PreferenceCenter_Item_Widget_SubscriptionTypeChip), null, R.attr.urbanAirshipPreferenceCenterSubscriptionTypeChipStyle);
		// A generated id gives each chip its own id within the view hierarchy.
		setId(View.generateViewId());
	}

}

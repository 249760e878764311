/*
 * List row model for one subscription plan, shown with the item_choose_subscription_plan layout.
 * It holds texts, recommended and selected flags and a click callback, all fixed at construction.
 * It extends BaseObservable so data binding can observe it.
 */
package app.subscription2;

import com.solmenia.mobile.R;

import app.adapter.ListItem;
import app.account.PlanInterval;
import app.base.ApplicationBase;

import kotlin.Unit;

public final class SubscriptionPlanItem extends androidx.databinding.BaseObservable implements ListItem {
    public final String descriptionText;
    public final String headerText;
    public final boolean isRecommended;
    public final boolean isSelected;
    public final int layoutId;
    /**
     * No-argument callback for the row; unlike most of the texts, it is not null-checked.
     */
    public final kotlin.jvm.functions.Function0<Unit> onClick;
    public final String priceText;
    public final String savePriceText;

    public SubscriptionPlanItem(ApplicationBase applicationBase, PlanInterval subscriptionPlanType, boolean isRecommended, boolean isSelected, String headerText, String priceText, String descriptionText, String savePriceText, kotlin.jvm.functions.Function0<Unit> onClick) {
        // Each check throws at once for a null argument; among the object parameters only
        // priceText and onClick are unchecked, so only they may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationBase, "applicationBase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionPlanType, "subscriptionPlanType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerText, "headerText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savePriceText, "savePriceText");
        this.isRecommended = isRecommended;
        this.isSelected = isSelected;
        this.headerText = headerText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.savePriceText = savePriceText;
        this.onClick = onClick;
        // Every item uses the same layout, and getLayoutId returns it so a ListItem consumer can
        // choose the view to inflate.
        this.layoutId = R.layout.item_choose_subscription_plan;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}

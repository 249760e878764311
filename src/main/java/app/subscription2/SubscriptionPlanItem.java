package app.subscription2;

import com.solmenia.mobile.R;

import app.adapter.ListItem;
import app.account.PlanInterval;
import app.base.ApplicationBase;

import kotlin.Unit;

/**
 * A row in the subscription plan list; every instance uses the same layout.
 */
public final class SubscriptionPlanItem extends androidx.databinding.a_2 implements ListItem {
    public final String descriptionText;
    public final String headerText;
    public final boolean isRecommended;
    public final boolean isSelected;
    public final int layoutId;
    public final yo.a_2<Unit> onClick;
    public final String priceText;
    public final String savePriceText;

    public SubscriptionPlanItem(ApplicationBase applicationBase, PlanInterval subscriptionPlanType, boolean isRecommended, boolean isSelected, String headerText, String priceText, String descriptionText, String savePriceText, yo.a_2<Unit> onClick) {
        zo.k_2.f(applicationBase, "applicationBase");
        zo.k_2.f(subscriptionPlanType, "subscriptionPlanType");
        zo.k_2.f(headerText, "headerText");
        zo.k_2.f(descriptionText, "descriptionText");
        zo.k_2.f(savePriceText, "savePriceText");
        this.isRecommended = isRecommended;
        this.isSelected = isSelected;
        this.headerText = headerText;
        // priceText and onClick are stored without a check, so either may be null.
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.savePriceText = savePriceText;
        this.onClick = onClick;
        // Fixed here, so getLayoutId returns the same id for every plan item, whatever plan it
        // shows.
        this.layoutId = R.layout.item_choose_subscription_plan;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}

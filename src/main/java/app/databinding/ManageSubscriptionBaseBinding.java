/*
 * Abstract binding holder for the manage-subscription screen: final references to its layouts,
 * dividers, icons, instruction step texts and an included LargeTitleHeaderBinding, plus a mutable
 * SubscriptionViewModel. ManageSubscriptionBinding builds it from its mapped binding array,
 * passing each view in a fixed parameter order. It then binds the view model into these fields and
 * leaves updateTitle empty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import subscriptionManagement.SubscriptionViewModel;

/**
 * Subclasses must supply every constructor argument in the declared order; many parameters share
 * the TextView type, so swapping two of them would compile yet bind text to the wrong view.
 */
public abstract class ManageSubscriptionBaseBinding extends ViewDataBinding {

    // ===========================================================================================
    // Declarations
    // ===========================================================================================

    public final ConstraintLayout instructionsLayout;
    /**
     * A TextView, not a Button; in the subclass it receives the click listener that opens the
     * payment plans link.
     */
    public final TextView manageButton;
    public final ConstraintLayout container;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final TextView needHelpText;
    public final ImageView headerIcon;
    public final ImageView expandCollapseIcon;
    public final TextView cancelSubtitle;
    public final TextView cancelTitle;
    /**
     * Not final: the subclass's setVariable assigns it when variable id 11 arrives, and it stays
     * null until then.
     */
    public SubscriptionViewModel viewModel;
    /**
     * A nested binding for an included layout rather than a view; the subclass registers it as a
     * contained binding and forwards the view model, lifecycle owner and invalidation to it.
     */
    public final LargeTitleHeaderBinding largeTitleHeader;
    public final TextView stepOneText;
    public final TextView stepTwoText;
    public final TextView stepThreeText;
    /**
     * The android and google texts hold the numbered cancellation instructions; the subclass fills
     * them from fixed string resources only on passes that follow invalidateAll.
     */
    public final TextView androidStepText;
    public final TextView googleStepOneText;
    public final TextView googleStepTwoText;
    public final TextView googleStepThreeText;
    public final TextView googleStepFourText;
    public final TextView googleStepFiveText;
    public final TextView androidDetailOneText;
    public final TextView androidDetailTwoText;
    public final TextView androidDetailThreeText;
    public final TextView androidDetailFourText;
    public final TextView androidDetailFiveText;
    public final TextView androidDetailSixText;
    public final TextView googlePlayText;
    public final TextView googlePlayDetailOneText;

    // ===========================================================================================
    // Construction
    // ===========================================================================================

    public ManageSubscriptionBaseBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout instructionsLayout,
            TextView manageButton,
            ConstraintLayout container,
            View divider1,
            View divider2,
            View divider3,
            TextView needHelpText,
            ImageView headerIcon,
            ImageView expandCollapseIcon,
            TextView cancelSubtitle,
            TextView cancelTitle,
            LargeTitleHeaderBinding largeTitleHeader,
            TextView stepOneText,
            TextView stepTwoText,
            TextView stepThreeText,
            TextView androidStepText,
            TextView googleStepOneText,
            TextView googleStepTwoText,
            TextView googleStepThreeText,
            TextView googleStepFourText,
            TextView googleStepFiveText,
            TextView androidDetailOneText,
            TextView androidDetailTwoText,
            TextView androidDetailThreeText,
            TextView androidDetailFourText,
            TextView androidDetailFiveText,
            TextView androidDetailSixText,
            TextView googlePlayText,
            TextView googlePlayDetailOneText
    ) {
        // Declares two observed-field slots; ManageSubscriptionBinding uses slot 0 for the header
        // binding and slot 1 for the priceText LiveData.
        super(_bindingComponent, _root, 2);

        this.instructionsLayout = instructionsLayout;
        this.manageButton = manageButton;
        this.container = container;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.needHelpText = needHelpText;
        this.headerIcon = headerIcon;
        this.expandCollapseIcon = expandCollapseIcon;
        this.cancelSubtitle = cancelSubtitle;
        this.cancelTitle = cancelTitle;
        // Stored even when null; the subclass checks for null before registering it as a contained
        // binding.
        this.largeTitleHeader = largeTitleHeader;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.androidStepText = androidStepText;
        this.googleStepOneText = googleStepOneText;
        this.googleStepTwoText = googleStepTwoText;
        this.googleStepThreeText = googleStepThreeText;
        this.googleStepFourText = googleStepFourText;
        this.googleStepFiveText = googleStepFiveText;
        this.androidDetailOneText = androidDetailOneText;
        this.androidDetailTwoText = androidDetailTwoText;
        this.androidDetailThreeText = androidDetailThreeText;
        this.androidDetailFourText = androidDetailFourText;
        this.androidDetailFiveText = androidDetailFiveText;
        this.androidDetailSixText = androidDetailSixText;
        this.googlePlayText = googlePlayText;
        this.googlePlayDetailOneText = googlePlayDetailOneText;
    }

    // ===========================================================================================
    // Functions
    // ===========================================================================================

    public abstract void updateTitle();

}

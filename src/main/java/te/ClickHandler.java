package te;

import android.view.View;

import app.databinding.ManageSubscriptionBaseBinding;

import com.solmenia.mobile.ui.main.account.manageSubscription.ManageSubscriptionFragment;
import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment;

/**
 * Written for ManageSubscriptionFragment (the class was not in the tree): the click router its
 * expand/collapse icon gets. Case 1 shows or hides the cancellation instructions and turns the
 * icon to match. Case 2 is the favourite player picker's "later": it leaves the picker without
 * sending the selection (to the watch screen during boarding, else back).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickHandler(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 1) {
            ManageSubscriptionBaseBinding binding = (ManageSubscriptionBaseBinding) ((ManageSubscriptionFragment) target).getBinding();
            boolean expand = binding.instructionsLayout.getVisibility() != View.VISIBLE;
            binding.instructionsLayout.setVisibility(expand ? View.VISIBLE : View.GONE);
            binding.expandCollapseIcon.setRotation(expand ? 180f : 0f);
        } else if (action == 2) {
            ((FavPlayerPickerFragment) target).navigateBackOrWatch();
        }
    }
}

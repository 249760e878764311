package app.sections2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.account.playerSelection.FavPlayerPickerFragment;
import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One click listener shared by two screens, and the type value picks which one it acts for. Type 0
 * hands the click to the player picker's continue handler. Any other type navigates from a launch
 * screen to the MVPD destination, with autoplay turned off.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * The type must match the fragment's class: 0 needs a FavPlayerPickerFragment and any other
     * value needs a LaunchFragment. A mismatch throws ClassCastException on click.
     */
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // Type 0 belongs to the player picker; any other type opens the MVPD screen from the launch screen.
        switch (type) {
            case 0:
                {
                    FavPlayerPickerFragment pickerFragment = (FavPlayerPickerFragment) this.fragment;
                    int stable = FavPlayerPickerFragment.INIT_MARKER;
                    // A null fragment throws here, before the picker method is called.
                    Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
                    pickerFragment.onContinueClicked();
                    return;
                }
            default:
                {
                    LaunchFragment launchFragment = (LaunchFragment) this.fragment;
                    Intrinsics.checkNotNullParameter(launchFragment, "this$0");
                    // findNavController throws IllegalStateException when the fragment is not
                    // inside a navigation host.
                    NavController navController = NavHostFragment.findNavController(launchFragment);
                    Bundle bundle = new Bundle();
                    // The destination receives isAutoPlay set to false through this bundle.
                    bundle.putBoolean("isAutoPlay", false);
                    // Passing null NavOptions means the navigate call uses the action's own
                    // default options.
                    navController.navigate(R.id.action_global_mvpdFragment, bundle, null);
                    return;
                }
        }
    }

    public FavoriteClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

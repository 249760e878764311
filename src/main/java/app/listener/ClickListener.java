package app.listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener of a screen's buttons, chosen by type. Type 2 is a web page's close button, which
 * leaves the page.
 */
public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int type;

    public ClickListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 2) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}

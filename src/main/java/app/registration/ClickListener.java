/*
 * Click handler whose behavior is chosen by an integer kind: it either re-validates the
 * registration birth date field or hides the bets banner on the full-screen player.
 */
package app.registration;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.completeregistration.CompleteRegistrationFragment;
import com.solmenia.mobile.ui.main.watch.fullscreenplayer.FullScreenPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final Fragment fragment;
    /**
     * Selects the branch in onClick, and the fragment passed in must match it: a
     * CompleteRegistrationFragment for kind 0 and a FullScreenPlayerFragment for any other kind.
     */
    public final int kind;

    public ClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A fragment of another type here throws ClassCastException at click time.
                CompleteRegistrationFragment completeRegistrationFragment = (CompleteRegistrationFragment) this.fragment;
                Intrinsics.checkNotNullParameter(completeRegistrationFragment, "this$0");
                CompleteRegistrationViewModel viewModel = completeRegistrationFragment.getViewModel();
                // Passes null as the third argument, just as the date picker cancel path does.
                viewModel.validateField((String) viewModel.birthDateValue.getValue(), R.id.textFieldBirth, null);
                return;
            default:
                // Every kind other than 0 lands here, so kind 1, 5 or -1 all hide the banner.
                FullScreenPlayerFragment fullScreenPlayerFragment = (FullScreenPlayerFragment) this.fragment;
                int i = FullScreenPlayerFragment.stable;
                Intrinsics.checkNotNullParameter(fullScreenPlayerFragment, "this$0");
                fullScreenPlayerFragment.hideBetsBanner();
                return;
        }
    }
}

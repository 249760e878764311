package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solmenia.mobile.R;
import com.solmenia.mobile.ui.main.registerwithemail.RegisterWithEmailNavPath;

/**
 * Directions to email registration from the TV-provider screen, carrying the path registration
 * was opened from ("registerWithEmailNavPath"). The graph has no action for it, so the destination
 * itself is the target.
 */
public final class RegisterWithEmailNavAction implements NavDirections {
    public final RegisterWithEmailNavPath registerWithEmailNavPath;

    public RegisterWithEmailNavAction(RegisterWithEmailNavPath registerWithEmailNavPath) {
        this.registerWithEmailNavPath = registerWithEmailNavPath;
    }

    @Override
    public final int getActionId() {
        return R.id.registerWithEmailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerWithEmailNavPath", this.registerWithEmailNavPath);
        return bundle;
    }
}

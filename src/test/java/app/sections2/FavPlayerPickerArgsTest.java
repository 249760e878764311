/*
 * The tests round-trip navigation arguments through a Bundle and read each one back with
 * FavPlayerPickerArgs.fromBundle. One Bundle comes from PlayerSelectionAction.getArguments, one is
 * built by hand with only boarding, and one is empty.
 */
package app.sections2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.navigation.actions.PlayerSelectionAction;

import com.solmenia.mobile.ui.main.account.playerSelection.PlayerSelectionNavPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourite player picker's arguments: what the account screen sends and what the picker requires. */
@RunWith(RobolectricTestRunner.class)
public class FavPlayerPickerArgsTest {

    @Test
    public void theAccountScreensActionReachesThePickerAsSent() {
        // The action's own Bundle must read back unchanged: boarding false and the ACCOUNT path.
        Bundle bundle = new PlayerSelectionAction(false, PlayerSelectionNavPath.ACCOUNT).getArguments();
        FavPlayerPickerArgs args = FavPlayerPickerArgs.fromBundle(bundle);
        assertEquals(false, args.boarding);
        assertEquals(PlayerSelectionNavPath.ACCOUNT, args.playerSelectionNavPath);
    }

    @Test
    public void withoutANavPathThePickerFollowsTheTvProviderPath() {
        // Only boarding is stored, so the nav path must come from the default, which is MVPD.
        Bundle bundle = new Bundle();
        bundle.putBoolean("boarding", true);
        FavPlayerPickerArgs args = FavPlayerPickerArgs.fromBundle(bundle);
        assertTrue(args.boarding);
        assertEquals(PlayerSelectionNavPath.MVPD, args.playerSelectionNavPath);
    }

    @Test
    public void withoutBoardingThePickerRefusesItsArguments() {
        // Unlike the nav path, boarding has no default: an empty Bundle makes fromBundle throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FavPlayerPickerArgs.fromBundle(new Bundle()));
    }
}

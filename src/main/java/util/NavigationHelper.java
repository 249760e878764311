package util;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Navigation by action id that is ignored when the current destination has no such action (for
 * example after a double tap, when the first tap already left the screen).
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void navigate(int actionId, NavController navController) {
        NavDestination current = navController.getCurrentDestination();
        NavAction action = current != null ? current.getAction(actionId) : null;
        if (action != null) {
            navController.navigate(actionId);
        }
    }

    public static void safeNavigate(int actionId, NavController navController) {
        navigate(actionId, navController);
    }
}

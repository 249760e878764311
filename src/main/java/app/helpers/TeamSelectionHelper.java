package app.helpers;

import android.content.Context;

/**
 * What follows a submitted team choice outside the screen: the user's analytics profile is sent
 * again, so it carries the new favourites.
 */
public final class TeamSelectionHelper {
    public static final TeamSelectionHelper INSTANCE = new TeamSelectionHelper();

    private TeamSelectionHelper() {
    }

    public final void onTeamsSubmitted(Context context, boolean accountMode) {
        AppUtils.adHelper.sendUserProperties(context, true);
    }
}

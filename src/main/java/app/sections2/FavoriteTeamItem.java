/*
 * A list row for one team: a team name and the player rows nested under it, shown with the team
 * layout.
 */
package app.sections2;

import com.solmenia.mobile.R;

import app.adapter.ListItem;

import java.util.List;

public final class FavoriteTeamItem implements ListItem {
    public final String teamName;
    public final List<ListItem> players;
    public final int layoutId;

    public FavoriteTeamItem(String teamName, List<? extends ListItem> players) {
        this.teamName = teamName;
        // The list is stored by reference through an unchecked cast, so later changes to the
        // caller's list show through this row.
        this.players = (List<ListItem>) players;
        this.layoutId = R.layout.item_team_fav_player;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}

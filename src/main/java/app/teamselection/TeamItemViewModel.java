/*
 * Holds the bindable state of one team row in the selection list. The constructor takes a
 * franchise, the application and a callback. It looks up that franchise's row background and sets
 * the initial selected flag by matching the franchise against the favourite ids held in
 * UserAccount. The selection screen's view model later reads selected to decide whether the user
 * may continue and which teams to report.
 */
package app.teamselection;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import app.account.UserAccount;

import app.adapter.ListItem;

import app.base.ApplicationBase;

import com.solmenia.mobile.R;
import com.solmenia.networking.model.evergent.Favourites;
import com.solmenia.networking.model.evergent.GetFavouritesResponseMessage;
import com.solmenia.networking.model.quickplay.Franchise;
import com.solmenia.networking.model.yestv.Configuration;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TeamItemViewModel extends BaseObservable implements ListItem {
    public final Configuration configuration;
    public final int layoutId = R.layout.item_team_selection;
    /**
     * The owning view model passes a reference to its validateForm here, so the form can be
     * rechecked when a row's selection changes.
     */
    public final Function0<Unit> onSelect;
    /**
     * Mutable and public. The owning view model scans it on every validation and on submit.
     */
    public boolean selected;
    public final Franchise team;

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public TeamItemViewModel(Franchise franchise, ApplicationBase applicationBase, Function0<Unit> onSelect) {
        // A null argument is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(franchise, "teamId");
        Intrinsics.checkNotNullParameter(applicationBase, "applicationBase");
        this.team = franchise;
        this.onSelect = onSelect;
        this.configuration = applicationBase.configuration;
        int background;
        // Each of the three handled franchise constants maps to its own drawable. Any other
        // constant throws NoWhenBranchMatchedException, so a new franchise needs a case here.
        switch (franchise) {
            case YANKEES:
                background = R.drawable.bg_yankees;
                break;
            case BROOKLYN:
                background = R.drawable.bg_brooklyn;
                break;
            case NYLIBERTY:
                background = R.drawable.bg_nyliberty;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ContextCompat.getDrawable(applicationBase, background);
        ArrayList<Franchise> favoriteList = new ArrayList<>();
        Iterable<String> favoriteTeams;
        GetFavouritesResponseMessage favouritesResponse = UserAccount.favourites;
        if (favouritesResponse != null) {
            Favourites favourites = favouritesResponse.favourites;
            if (favourites != null) {
                favoriteTeams = favourites.favoriteTeams;
                // A null response, favourites object or id list leaves favoriteList empty, so the
                // row starts unselected.
                if (favoriteTeams != null) {
                    for (String id : favoriteTeams) {
                        // Ids are stored as strings. Integer.parseInt throws NumberFormatException
                        // on a non-numeric id, and ids that fromValue maps to null are skipped.
                        Franchise favorite = Franchise.Companion.fromValue(Integer.parseInt(id));
                        if (favorite != null) {
                            favoriteList.add(favorite);
                        }
                    }
                }
            }
        }
        // The team starts out selected when it is already one of the user's favourites.
        this.selected = favoriteList.contains(franchise);
    }
}

/*
 * Binds a selectable team logo image to a TeamItemViewModel. setViewModel observes the model and
 * sets bit 1 of mDirtyFlags, a change to the model's field 9 sets bit 2 through onFieldChange, and
 * invalidateAll sets bit 4. executeBindings then picks a logo URL by device type, team and
 * selection state and loads it into imageButton. A click flips the model's selected state and
 * notifies field 9, which triggers the logo swap, then runs the model's onSelect callback.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.listeners2.ClickCallbackListener;
import app.teamselection.TeamItemViewModel;
import com.solmenia.mobile.R;
import com.solmenia.networking.model.quickplay.Franchise;
import com.solmenia.networking.model.yestv.Configuration;

public final class TeamLogoBinding extends SearchBinding implements ClickCallbackListener.ClickCallback {
    
    public final ImageView imageButton;
    /**
     * Bit 1 means a new model or a whole-model change, bit 2 a change to selected, and bit 4 a
     * full refresh. Guarded by this object's monitor.
     */
    public long mDirtyFlags;
    public final ClickCallbackListener clickListener;

    
    public TeamLogoBinding(DataBindingComponent bindingComponent, View root) {
    
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    
    }

    
    private TeamLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageButton = (ImageView) bindings[1];
        this.imageButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickCallbackListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int flag, View view) {
        TeamItemViewModel teamItemViewModel = this.viewModel;
        if (teamItemViewModel != null) {
            boolean selected = teamItemViewModel.selected;
            if (!selected != selected) {
                teamItemViewModel.selected = !selected;
                // Field 9 reaches onFieldChange through the registration made in setViewModel and
                // sets bit 2, so the matching selected or unselected logo is reloaded. onSelect
                // runs after this notification.
                teamItemViewModel.notifyPropertyChanged(9);
            }
            teamItemViewModel.onSelect.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected = false;
        Franchise team = null;
        Configuration configuration = null;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TeamItemViewModel teamItemViewModel = this.viewModel;

        // Mask 7 matches all three bits. Without a model, team stays null and no image is loaded.
        if ((dirtyFlags & 7L) != 0 && teamItemViewModel != null) {
            selected = teamItemViewModel.selected;
            team = teamItemViewModel.team;
            configuration = teamItemViewModel.configuration;
        }
        
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 4L) != 0)
            this.imageButton.setOnClickListener(this.clickListener);
        
        if ((dirtyFlags & 7L) != 0 && team != null) {
            Context context = this.imageButton.getContext();
            String logoUrl;
            // Tablets and phones use separate sets of team logos
            if (context.getResources().getBoolean(com.bitmovin.player.R.bool.is_tablet)) {
                switch (team) {
                case YANKEES:
                    // Each team has a selected and an unselected URL in each device set. For
                    // example, a selected team on a tablet reads the selected field of the tablet
                    // set.
                    logoUrl = selected ? configuration.dtcFavouriteTeams.tablet.yankeesSelected : configuration.dtcFavouriteTeams.tablet.yankeesUnselected;
                    break;
                case BROOKLYN:
                    logoUrl = selected ? configuration.dtcFavouriteTeams.tablet.netsSelected : configuration.dtcFavouriteTeams.tablet.netsUnselected;
                    break;
                case NYLIBERTY:
                    logoUrl = selected ? configuration.dtcFavouriteTeams.tablet.libertySelected : configuration.dtcFavouriteTeams.tablet.libertyUnselected;
                    break;
                // Any other team returns from executeBindings without loading an image. Loading is
                // the last step, so nothing else is skipped.
                default:
                    return;
                }
            } else {
                switch (team) {
                case YANKEES:
                    logoUrl = selected ? configuration.dtcFavouriteTeams.phone.yankeesSelected : configuration.dtcFavouriteTeams.phone.yankeesUnselected;
                    break;
                case BROOKLYN:
                    logoUrl = selected ? configuration.dtcFavouriteTeams.phone.netsSelected : configuration.dtcFavouriteTeams.phone.netsUnselected;
                    break;
                case NYLIBERTY:
                    logoUrl = selected ? configuration.dtcFavouriteTeams.phone.libertySelected : configuration.dtcFavouriteTeams.phone.libertyUnselected;
                    break;
                default:
                    return;
                }
            }
            BindingAdapters.loadImage(this.imageButton, logoUrl, null);
        }
    }

    @Override
    public final void setViewModel(TeamItemViewModel viewModel) {
        // Registering before assigning moves observation to the new model under local field id 0;
        // passing null drops the observation.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property 6 matches the variable id that setVariable accepts.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag;

        switch (localFieldId) {
        case 0:
            TeamItemViewModel teamItemViewModel = (TeamItemViewModel) object;
            switch (fieldId) {
            // Field id 0 sets bit 1, which rereads the whole model.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                flag = true;
                break;
            case 9:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                flag = true;
                break;
            default:
                flag = false;
                break;
            }
            break;
        default:
            flag = false;
            break;
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean flag;

        switch (variableId) {
        case 6:
            // Variable id 6 goes through setViewModel, so the model is also observed; other ids
            // return false.
            TeamLogoBinding.this.setViewModel((TeamItemViewModel) variable);
            flag = true;
            break;
        default:
            flag = false;
            break;
        }
        return flag;
    }
}

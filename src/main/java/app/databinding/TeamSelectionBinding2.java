/*
 * Binds a TeamSelectionViewModel to a screen with three included team-item layouts, giving
 * teams[0], teams[1] and teams[2] of viewModel.teamItems to the header, footer and button
 * includes. The dirty bits are 0x8, 0x20 and 0x1 for changes inside those three registered
 * TeamItemViewModels, 0x40 for a new view model, and 0x80 for invalidateAll. executeBindings
 * re-reads and re-registers only the teams whose bits are set, passes them to the includes, then
 * runs each include's pending bindings. Invalidation, pending checks and the lifecycle owner are
 * passed on to all three includes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmenia.mobile.R;

import app.teamselection.TeamItemViewModel;
import app.teamselection.TeamSelectionViewModel;

import java.util.ArrayList;

public final class TeamSelectionBinding2 extends BaseScreenBinding {
    /**
     * Describes the includes: all three sit in the root at index 0 and take binding indexes 1, 2
     * and 3. The size 4 matches the view count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;

    static {
        TeamSelectionBinding2.includedLayouts.setIncludes(0, new String[] { "item_team_selection", "item_team_selection", "item_team_selection" }, new int[] { 1, 2, 3 }, new int[] { R.layout.item_team_selection, R.layout.item_team_selection, R.layout.item_team_selection });
    }

    public TeamSelectionBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, TeamSelectionBinding2.includedLayouts, null));
    }

    private TeamSelectionBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] os) {
        // Indexes 1 to 3 hold the child bindings that mapBindings creates for the three includes.
        super(bindingComponent, view, (SearchBinding) os[1], (SearchBinding) os[2], (SearchBinding) os[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag((Object) null);
        final ViewDataBinding header = this.headerView;
        if (header != null) {
            // With mContainingBinding set, an include forwards its rebind requests to this outer
            // binding instead of scheduling its own.
            header.mContainingBinding = this;
        }
        final ViewDataBinding footer = this.footerView;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        final ViewDataBinding button = this.buttonView;
        if (button != null) {
            button.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TeamSelectionViewModel viewModel = this.viewModel;
        // teams[0] goes to the header, teams[1] to the footer, teams[2] to the button
        TeamItemViewModel teamItemViewModel = null;
        TeamItemViewModel teamItemViewModel2 = null;
        TeamItemViewModel teamItemViewModel3 = null;
        // 0xE9 joins the three per-team masks, so the list is read only when some team needs
        // refreshing. For example, if only the footer's item changed, dirty is 0x20, and only
        // teams[1] is fetched and registered again.
        if ((0xE9L & dirtyFlags) != 0L) {
            ArrayList teams;
            if (viewModel != null) {
                teams = viewModel.teamItems;
            }
            else {
                teams = null;
            }
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                if (teams != null) {
                    // getFromList gives null for a null list or an index past the end. With two
                    // teams, index 2 is null and the button include gets a null model.
                    teamItemViewModel2 = (TeamItemViewModel) ViewDataBinding.getFromList(teams, 2);
                }
                // Registers the item in observer slot 0 and replaces any earlier one, so its later
                // changes come back through onFieldChange as bit 0x1; null clears the slot.
                this.updateRegistration(0, teamItemViewModel2);
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                if (teams != null) {
                    teamItemViewModel = (TeamItemViewModel) ViewDataBinding.getFromList(teams, 0);
                }
                // Slot 3 ties the header's item to bit 0x8.
                this.updateRegistration(3, teamItemViewModel);
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                if (teams != null) {
                    teamItemViewModel3 = (TeamItemViewModel) ViewDataBinding.getFromList(teams, 1);
                }
                // Slot 5 ties the footer's item to bit 0x20.
                this.updateRegistration(5, teamItemViewModel3);
            }
        }
        // These use the same masks as above, so an include gets a new model only when its own team
        // was re-read. Bits 0x40 or 0x80 update all three.
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            this.headerView.setViewModel(teamItemViewModel);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            this.footerView.setViewModel(teamItemViewModel3);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            this.buttonView.setViewModel(teamItemViewModel2);
        }
        // Runs each include's pending bindings in the same pass, after its model is set, so the
        // new teams show without waiting for the includes' own rebinds.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.buttonView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in any include also counts as pending
        // here.
        return headerView.hasPendingBindings() || footerView.hasPendingBindings() || buttonView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every mask in executeBindings, so all three teams are re-read on the
            // next pass.
            this.dirtyFlags = 128L;
        }
        // Each include is reset as well, so its own views are rebound when executeBindingsOn runs.
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.buttonView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = false;
        boolean b2 = false;
        // Slots 0, 3 and 5 hold the team items registered in executeBindings and map to bits 0x1,
        // 0x8 and 0x20. Slots 1, 2 and 4 map SearchBinding values to bits 0x2, 0x4 and 0x10.
        switch (n) {
            default: {
                b2 = b;
                break;
            }
            case 5: {
                final TeamItemViewModel teamItem = (TeamItemViewModel) o;
                b2 = b;
                // Only field id 0, meaning all properties, marks the team dirty; a change to a
                // single property id returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        b2 = true;
                    }
                }
                break;
            }
            case 4: {
                final SearchBinding binding = (SearchBinding) o;
                b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        b2 = true;
                    }
                }
                break;
            }
            case 3: {
                final TeamItemViewModel teamItem = (TeamItemViewModel) o;
                b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        b2 = true;
                    }
                }
                break;
            }
            case 2: {
                final SearchBinding binding = (SearchBinding) o;
                b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b2 = true;
                    }
                }
                break;
            }
            case 1: {
                final SearchBinding binding = (SearchBinding) o;
                b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b2 = true;
                    }
                }
                break;
            }
            case 0: {
                final TeamItemViewModel teamItem = (TeamItemViewModel) o;
                b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b2 = true;
                    }
                }
                break;
            }
        }
        return b2;
    }

    @Override
    public final void setViewModel(final TeamSelectionViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // Notifies observers of property 11, the same id that setVariable accepts for the view
        // model.
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner activity) {
        super.setLifecycleOwner(activity);
        // Each include is given the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.headerView.setLifecycleOwner(activity);
        this.footerView.setLifecycleOwner(activity);
        this.buttonView.setLifecycleOwner(activity);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (11 == n) {
            // Id 11 goes through setViewModel, so both entry points set bit 0x40 and request a
            // rebind.
            this.setViewModel((TeamSelectionViewModel) o);
        }
        else {
            b = false;
        }
        return b;
    }
}

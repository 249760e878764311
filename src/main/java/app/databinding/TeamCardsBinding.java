/*
 * Binds a team-cards layout in which only the root ConstraintLayout and a RecyclerView are bound;
 * the other views are found through a static table from view id to array index. The dirty bits are
 * 0x1 when the LiveData in observer slot 0 reports a change, 0x2 when variable 11 is set, and 0x4
 * from invalidateAll. On any of these bits, executeBindings clears the LiveData registration in
 * slot 0 and gives the RecyclerView a null item list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solmenia.mobile.R;

import app.binding.BindingAdapters;
import status.StatusViewModel;

public final class TeamCardsBinding extends ListContainerBinding {
    public long dirtyFlags;
    /**
     * Maps layout view ids to indexes in the array from mapBindings. Indexes 0 and 1 are left for
     * the tagged root layout and RecyclerView that the constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        TeamCardsBinding.viewIdMap.put(R.id.header, 2);
        TeamCardsBinding.viewIdMap.put(R.id.imageView, 3);
        TeamCardsBinding.viewIdMap.put(R.id.margin_4, 4);
        TeamCardsBinding.viewIdMap.put(R.id.images, 5);
        TeamCardsBinding.viewIdMap.put(R.id.ic_yankees, 6);
        TeamCardsBinding.viewIdMap.put(R.id.lay_margin, 7);
        TeamCardsBinding.viewIdMap.put(R.id.ic_nets, 8);
        TeamCardsBinding.viewIdMap.put(R.id.lay_margin_3, 9);
        TeamCardsBinding.viewIdMap.put(R.id.ic_liberty, 10);
        TeamCardsBinding.viewIdMap.put(R.id.title_team, 11);
        TeamCardsBinding.viewIdMap.put(R.id.margin_5, 12);
        TeamCardsBinding.viewIdMap.put(R.id.margin_6, 13);
        TeamCardsBinding.viewIdMap.put(com.bitmovin.player.R.id.title, 14);
    }

    public TeamCardsBinding(final DataBindingComponent bindingComponent, final View view) {
        // 15 is one more than the highest index in viewIdMap (14), so the array has room for every
        // mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, TeamCardsBinding.viewIdMap));
    }

    private TeamCardsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] os) {
        super(bindingComponent, view, (ConstraintLayout) os[0], (RecyclerView) os[1]);
        this.dirtyFlags = -1L;
        final ConstraintLayout headerLayout = (ConstraintLayout) os[2];
        final ImageView thirdTeamIcon = (ImageView) os[10];
        final ImageView secondTeamIcon = (ImageView) os[8];
        final ImageView firstTeamIcon = (ImageView) os[6];
        final ImageView imageView = (ImageView) os[3];
        final ConstraintLayout imagesLayout = (ConstraintLayout) os[5];
        final ConstraintLayout marginLayout = (ConstraintLayout) os[7];
        final ConstraintLayout marginLayout3 = (ConstraintLayout) os[9];
        final ConstraintLayout marginLayout4 = (ConstraintLayout) os[4];
        final ConstraintLayout marginLayout5 = (ConstraintLayout) os[12];
        final ConstraintLayout marginLayout6 = (ConstraintLayout) os[13];
        final TextView titleView = (TextView) os[14];
        final TextView teamTitleView = (TextView) os[11];
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        // Stores the binding on its root view under R.id.dataBinding so it can be found from the
        // view.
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
        // 0x7 covers all three dirty bits, so any change reaches both steps below, including the
        // 0x4 set by invalidateAll in the constructor.
        final long n = dirtyFlags & 0x7L;
        if (n != 0L) {
            // A null LiveData removes any observer held in slot 0, so no LiveData change can set
            // bit 0x1 until something registers in that slot again.
            this.updateLiveDataRegistration(0, null);
        }
        if (n != 0L) {
            // The item list passed here is null on every pass.
            BindingAdapters.setItems(this.recyclerView, null, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier 0x1 or 0x2 with 0x4 alone; because executeBindings treats all
            // three bits the same, nothing is lost.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = false;
        boolean b2 = false;
        switch (n) {
            default: {
                b2 = b;
                break;
            }
            case 0: {
                final LiveData data = (LiveData) o;
                b2 = b;
                // Only field id 0, meaning the whole value, marks the binding dirty; any other
                // field id returns false.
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
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 11 sets bit 0x2 and requests a rebind; other ids return false so the
        // caller knows they were not handled.
        if (11 == n) {
            final StatusViewModel statusViewModel = (StatusViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }
}

/*
 * Binds a scores-total item to three text views. The item's title, score and description are
 * copied on each pass where the item was set or everything was invalidated; the item is not
 * observed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmenia.mobile.R;

import app.items.ScoresTotalItemData;
import app.text.TextViewBindings;

public final class TitleTextBinding extends HeaderTextBinding{
    /**
     * Bit 1 is the item variable and bit 2 a full invalidation; invalidateAll replaces the
     * constructor's -1 with 2.
     */
    public long mDirtyFlags;

    public TitleTextBinding(DataBindingComponent bindingComponent, View view){
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
        // Slot 2 is the title, slot 3 the subtitle, and slot 1 the view held as iconView, which
        // receives the score text.
        super(bindingComponent, view, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
        this.mDirtyFlags= -1;
        this.titleView.setTag((Object)null);
        ConstraintLayout layout = (ConstraintLayout)bindings[0];
        layout.setTag(null);
        this.subtitleView.setTag(null);
        ((TextView)this.iconView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings(){
        long flag;
        synchronized(this){
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ScoresTotalItemData item = (ScoresTotalItemData)this.viewModel;
        // Example: after setVariable sets bit 1, changed is 1 and the three fields are read. With
        // a null item, all three views are set to null.
        long changed = flag & 3;
        String title = null;
        String label;
        String subtitle;
        if(changed != 0 && item != null){
            title = item.title;
            label = item.score;
            subtitle = item.description;
        } else{
            label = null;
            subtitle = null;
        }

        if(changed != 0){
            TextViewBindings.setTextIfChanged(this.titleView, title);
            TextViewBindings.setTextIfChanged(this.subtitleView, subtitle);
            TextViewBindings.setTextIfChanged((TextView)this.iconView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;
            } else{
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * Returns false because nothing is registered. Edits to the item's fields appear only after
     * setVariable is called again.
     */
    @Override
    public final boolean onFieldChange(int id, Object obj, int flag){
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object obj){
        // Accepts only variable id 6; the value must be a ScoresTotalItemData or the cast throws.
        if(6 == id){
            this.viewModel = (ScoresTotalItemData)obj;
            synchronized(this) {
                this.mDirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }

        return false;
    }
}

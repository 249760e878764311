/*
 * Binds a ResultsViewModel into a fixed layout of two result rows and a footer. setVariable stores
 * the model and sets a dirty bit. executeBindings later takes the first two entries of the model's
 * primary text, secondary text and image URL lists, writes them to the matching views, and puts
 * the model's title in the footer. Nothing is observed, so the views change only when the variable
 * is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.items.ResultsViewModel;
import com.solmenia.mobile.R;
import app.binding.BindingAdapters;

import java.util.List;

public final class ResultsBinding extends ResultsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; both lead to the same writes.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The barrier has no binding expressions but needs slot 8 so that mapBindings records it.
        sparseIntArray.put(R.id.resultsBarrier, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ResultsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 is the root, 1 to 7 are the bound views and 8 is the barrier.
        this(bindingComponent, root, (Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    private ResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's argument order: 3 becomes titleText, 2
        // iconView, 4 subtitleText, 6 detailText, 5 logoView, 7 captionText and 1 footerText.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[1]);
        // Type check on a view that has no binding field
        Barrier resultsBarrier = (Barrier) bindings[8];
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout's binding markers from views that are now held in
        // fields.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        this.logoView.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 belongs to this layout; any other id returns false with no state
        // changed.
        if (6 != variableId) {
            return false;
        }
        this.viewModel = (ResultsViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        String primaryText0;
        String primaryText1;
        String secondaryText0;
        String secondaryText1;
        String imageUrl0;
        String imageUrl1;
        String str;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResultsViewModel resultsViewModel = this.viewModel;
        // Mask 3 covers both a new model and a full rebind; with neither bit set, every value
        // stays null and no view is touched.
        long flag2 = flag & 3L;
        if (flag2 != 0) {
            List<String> list2;
            List<String> listResults;
            List<String> list;
            if (resultsViewModel != null) {
                list2 = resultsViewModel.secondaryTexts;
                listResults = resultsViewModel.primaryTexts;
                list = resultsViewModel.imageUrls;
                str = resultsViewModel.title;
            } else {
                list2 = null;
                listResults = null;
                str = null;
                list = null;
            }
            if (list2 != null) {
                // getFromList returns null for a null list or an index past the end, so a
                // one-entry list fills row one and leaves row two null.
                secondaryText0 = ViewDataBinding.getFromList(list2, 0);
                secondaryText1 = ViewDataBinding.getFromList(list2, 1);
            } else {
                secondaryText1 = null;
                secondaryText0 = null;
            }
            if (listResults != null) {
                primaryText0 = ViewDataBinding.getFromList(listResults, 0);
                primaryText1 = ViewDataBinding.getFromList(listResults, 1);
            } else {
                primaryText1 = null;
                primaryText0 = null;
            }
            if (list != null) {
                imageUrl0 = ViewDataBinding.getFromList(list, 0);
                imageUrl1 = ViewDataBinding.getFromList(list, 1);
            } else {
                imageUrl1 = null;
                imageUrl0 = null;
            }
        } else {
            secondaryText1 = null;
            primaryText1 = null;
            str = null;
            imageUrl1 = null;
            imageUrl0 = null;
            secondaryText0 = null;
            primaryText0 = null;
        }
        if ((flag & 3) != 0) {
            // Row one gets entry 0 of each list and row two gets entry 1. For example,
            // primaryTexts ["A", "B"] puts A in titleText and B in detailText.
            TextViewBindingAdapter.setText(this.titleText, primaryText0);
            BindingAdapters.loadImage(this.iconView, imageUrl0, null);
            TextViewBindingAdapter.setText(this.subtitleText, secondaryText0);
            TextViewBindingAdapter.setText(this.detailText, primaryText1);
            BindingAdapters.loadImage(this.logoView, imageUrl1, null);
            TextViewBindingAdapter.setText(this.captionText, secondaryText1);
            TextViewBindingAdapter.setText(this.footerText, str);
        }
    }
}
